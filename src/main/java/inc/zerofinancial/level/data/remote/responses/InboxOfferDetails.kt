/*
 * Moshi reads the JSON key "offer_details_url" into url, null when missing.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class InboxOfferDetails(
    @Json(name = "offer_details_url") val url: String?
)
