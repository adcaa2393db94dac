/*
 * Moshi model of a card tracker's header text, body text and state, tied to a card by card_uuid.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class CardTrackerEntity(
    @Json(name = "body_text") val bodyText: String?,
    @Json(name = "card_uuid") val cardUuid: String?,
    @Json(name = "header_text") val headerText: String?,
    @Json(name = "state") val state: String?
)
