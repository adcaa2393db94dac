/*
 * Parses raw transaction type strings the same way as the subtype enum, falling back to UNKNOWN
 * for null or unmatched input.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class CreditCardTrxType(val raw: String) {
    CARD("card"),
    BANK_TRANSFER("bank_transfer"),
    ADJUSTMENT("adjustment"),
    UNKNOWN("unknown");

    companion object {
        fun createFrom(raw: String?) = values().associateBy(CreditCardTrxType::raw)[raw?.xToLowerCase()] ?: UNKNOWN
    }
}
