/*
 * Moshi model of a cards response: the card list, the primary_card string and an optional tracker.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class CardsResponseEntity(
    @Json(name = "cards") val cards: List<CardEntity>?,
    @Json(name = "primary_card") val primary_card : String?,
    @Json(name = "card_tracker") val cardTrackerEntity: CardTrackerEntity?
)
