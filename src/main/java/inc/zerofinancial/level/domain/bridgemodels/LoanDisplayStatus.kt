/*
 * Enumerates the statuses shown for a loan, with the dispute and adjusted-resolved states each
 * split into payment-protected and non-payment-protected constants.
 */
package inc.zerofinancial.level.domain.bridgemodels

enum class LoanDisplayStatus {
    ACTIVE_CHARGED_OFF,
    DISPUTE_ACTIVE_PAYMENT_PROTECTED,
    DISPUTE_ACTIVE_NON_PAYMENT_PROTECTED,
    ADJUSTED_RESOLVED_PAYMENT_PROTECTED,
    ADJUSTED_RESOLVED_NON_PAYMENT_PROTECTED,
    FINANCIAL_REVIEW_ELIGIBLE,
    SOLD,
    SETTLED,
    BANKRUPTCY_DISCHARGED,
    REFINANCED,
    PAID_OFF,
    CHARGED_OFF,
    DISPUTE,
    ADJUSTED,
    OUTSTANDING_BALANCE,
    PAYMENT_PLAN,
    PASTDUE,
    UNKNOWN,
}
