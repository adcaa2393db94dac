/*
 * Moshi model of one card as the API returns it, with its nested number, CVV and expiry decoded
 * through CardDetailsEntity. The JSON key "primary" maps to isPrimary, and expiry appears both
 * here and inside the details.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class CardEntity(
    @Json(name = "card_design") val cardDesign: String?,
    @Json(name = "card_details") val cardDetails: CardDetailsEntity?,
    @Json(name = "card_type") val cardType: String?,
    @Json(name = "cardholder_name") val cardholderName: String?,
    @Json(name = "expires_at") val expiresAt: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "is_expired") val isExpired: Boolean?,
    @Json(name = "primary") val isPrimary: Boolean?,
    @Json(name = "state") val state: String?,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "is_parent_card_virtual") val isParentCardVirtual: Boolean?,
    @Json(name = "is_virtual") val isVirtual: Boolean?
)
