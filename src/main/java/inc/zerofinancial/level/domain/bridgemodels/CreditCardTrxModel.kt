/*
 * Holds one credit card transaction's fields and derives display strings from them.
 * descriptionText and categoryText both branch on type, matched case-insensitively. Both return
 * null for a missing type or any type they do not handle.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxSubtype
import java.util.Date

/**
 * Model for Credit Card Trx
 */
data class CreditCardTrxModel(
    var uuid: String = "",
    var productUuid: String? = null,
    var type: String? = null,
    var subType: String? = null,
    var amountInCents: Long? = null,
    var amountInCentsConsidered: Long? = null,
    var amountInCentsFees: Long? = null,
    var state: String? = null,
    var trxDateTime: Date? = null,
    var postedDateTime: Date? = null,
    var display: Boolean? = null,
    var iconUrl: String? = null,
    var category: String? = null,
    var merchantName: String? = null,
    var merchantAddress: String? = null,
    var merchantAddress2: String? = null,
    var merchantLat: Double? = null,
    var merchantLong: Double? = null,
    var merchantCity: String? = null,
    var merchantState: String? = null,
    var merchantCountry: String? = null,
    var merchantPhone: String? = null,
    var merchantEmail: String? = null,
    var merchantCategory: String? = null,
    var bankName: String? = null
) : IBridgeModel {
    /**
     * Card rows show the merchant name, or "purchase" when the name is blank. Other handled types
     * show subType with underscores as spaces, so "late_fee" becomes "late fee".
     */
    val descriptionText: String?
        get() {
            if (type.equals("card", true)) {
                if (merchantName.isNullOrBlank().not()) {
                    return merchantName
                }
                return "purchase"
            }
            if (type.equals("adjustment", true)) {
                // A null subType falls back to the plain type label.
                return subType?.replace("_", " ") ?: "adjustment"
            }
            if (type.equals("bank_transfer", true)) {
                // ACH and wire subtypes get fixed labels, and this comparison is exact and
                // case-sensitive, unlike the type checks.
                if (subType == CreditCardTrxSubtype.ACH.raw) {
                    return "ach transfer"
                }
                if (subType == CreditCardTrxSubtype.WIRE.raw) {
                    return "wire transfer"
                }
                return subType?.replace("_", " ") ?: "bank transfer"
            }
            return null
        }

    /**
     * Card rows use category or an empty string. Adjustments map subType by substring in the order
     * checked, so a subtype containing both "fee" and "interest" yields "fee".
     */
    val categoryText: String?
        get() {
            if (type.equals("card", true)) {
                if (category.isNullOrBlank().not()) {
                    return category
                }
                return ""
            }
            if (type.equals("adjustment", true)) {
                if (subType?.contains("fee", true) == true) {
                    return "fee"
                }
                if (subType?.contains("cash_advance", true) == true) {
                    return "cash advance"
                }
                if (subType?.contains("interest", true) == true) {
                    return "interest"
                }
                return ""
            }
            // Bank transfers and unknown types have no category text.
            return null
        }
}
