/*
 * Moshi model of an ID check; status is non-null, while result and detail may be null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class IdCheck(
    @Json(name = "status") val status: String,
    @Json(name = "result") val result: String?,
    @Json(name = "result_detail") val resultDetail: IdCheckResultDetail?
)
