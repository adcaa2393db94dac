/*
 * Holds the title and body of an application status, both nullable, read from JSON.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ClientApplicationStatus(
  @Json(name = "title")
  val applicationStatusTitle: String?,

  @Json(name = "body")
  val applicationStatusBody: String?
)
