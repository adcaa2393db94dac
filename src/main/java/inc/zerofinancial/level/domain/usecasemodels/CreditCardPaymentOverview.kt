/*
 * Summarises one credit card payment as a PaymentOverview. It overrides uuid, productUuid and the
 * cancel check, and adds date, amount, origin and status.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class CreditCardPaymentOverview(override val uuid: String,
                                     override val productUuid: String?,
                                     val date: Date?,
                                     val amountInCents: Long,
                                     val amountDisplay: String?,
                                     val origin: CreditCardPaymentOrigin,
                                     val state: CreditCardPaymentStatus): PaymentOverview() {

    /**
     * This is the same rule as in the detailed model: a payment is cancellable only while
     * SCHEDULED.
     */
    override fun canCancel() = state == CreditCardPaymentStatus.SCHEDULED

}
