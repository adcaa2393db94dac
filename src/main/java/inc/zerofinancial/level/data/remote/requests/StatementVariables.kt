/*
 * Statement request variables; statementDate is nullable, so a request can be built without a
 * date.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementVariables(
    @Json(name = "statementDate")
    val statementDate: String?
)
