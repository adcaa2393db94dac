/*
 * Moshi model of ID check rejection detail; the JSON keys "title" and "body" fill the rejection
 * title and body.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class IdCheckResultDetail(
    @Json(name = "rejection_reason") val rejectionReason: String?,
    @Json(name = "title") val idRejectionResultTitle: String?,
    @Json(name = "body") val idRejectionResultBody: String?
)
