/*
 * Enumerates the statuses a credit card can display, from settlement and relief offers to due,
 * closed and unknown states.
 */
package inc.zerofinancial.level.domain.bridgemodels

enum class CreditCardDisplayStatus {
    SETTLEMENT,
    SKIP_PAY_RELIEF,
    FINANCIAL_REVIEW_ELIGIBLE,
    AUTOPAY_UPDATE,
    ACTIVATE_CARD,
    INCOME_HOUSING_ELIGIBLE,
    AUTOPAY_NOT_ACTIVE,
    /**
     * Combines the closed and payment-due states, which also appear as separate constants below.
     */
    CLOSED_PAYMENTDUE,
    /**
     * Combines the past-due and over-limit states, which also appear as separate constants below.
     */
    PASTDUE_OVERLIMIT,
    SOLD,
    LOCKED,
    PASTDUE,
    OVERLIMIT,
    CLOSED,
    PAYMENTDUE,
    UNKNOWN
}
