/*
 * Parses a payoff payment method from a raw string and gives each method a label to show.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class LoanPayoffPaymentMethod(val raw: String) {
    ACH("ach"),
    PAPER_CHECK("paper_check"),
    BILL_CHECK("bill_pay"),
    UNKNOWN("unknown");

    companion object {
        fun createFrom(raw: String?): LoanPayoffPaymentMethod {
            // Lowercases the input and matches it exactly against the raw values, so "ACH" gives
            // ACH, while null or unmatched input gives UNKNOWN.
            return values().associateBy { it.raw }[raw?.xToLowerCase()] ?: UNKNOWN
        }

        fun getDisplayName(value: LoanPayoffPaymentMethod?) : String {
            // UNKNOWN and null both fall to the else branch and show as Debit card.
            return when(value) {
                ACH -> "ACH"
                BILL_CHECK -> "Bill Pay Payment"
                PAPER_CHECK -> "Paper Check"
                else -> "Debit card"
            }
        }
    }
}
