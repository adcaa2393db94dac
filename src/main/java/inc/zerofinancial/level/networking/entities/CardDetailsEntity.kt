/*
 * Moshi model of a card's number, CVV and expiry, with every field nullable.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class CardDetailsEntity(
    @Json(name = "card_number") val cardNumber: String?,
    @Json(name = "cvv") val cvv: String?,
    @Json(name = "expires_at") val expiresAt: String?
)
