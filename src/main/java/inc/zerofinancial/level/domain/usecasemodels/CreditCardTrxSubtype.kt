/*
 * Maps raw credit card transaction subtype strings onto enum constants. Each constant keeps the
 * lower-case string it matches, and UNKNOWN is the fallback for anything unrecognised.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class CreditCardTrxSubtype(val raw: String) {
    AUTHORIZATION("authorization"),
    AUTHORIZATION_ADJUSTMENT("authorization_adjustment"),
    AUTHORIZATION_DECLINE("authorization_decline"),
    AUTHORIZATION_REVERSAL("authorization_reversal"),
    SETTLEMENT("settlement"),
    SETTLEMENT_ADJUSTMENT("settlement_adjustment"),
    SETTLEMENT_DECLINE("settlement_decline"),
    SETTLEMENT_REVERSAL("settlement_reversal"),
    INTEREST("interest"),
    LATE_FEE("late_fee"),
    CASH_ADVANCE_FEE("cash_advance_fee"),
    MEMBERSHIP_FEE("membership_fee"),
    ADJUSTMENT("adjustment"),
    FRAUD("fraud"),
    STRIPE_DEBIT("stripe_debit"),
    CASH_ADVANCE("cash_advance"),
    ACH("ach"),
    WIRE("wire"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Rebuilds the raw-to-constant map on every call. A null raw gives a null key that matches
         * nothing, so it yields UNKNOWN, as does any string not found after xToLowerCase.
         */
        fun createFrom(raw: String?) = values().associateBy(CreditCardTrxSubtype::raw)[raw?.xToLowerCase()] ?: UNKNOWN
    }
}
