/*
 * Holds one loan payment's display data, its status and origin, and stored cancel and update flags
 * that the two methods return unchanged.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class LoanPaymentOverview(
    override val uuid: String,
    override val productUuid: String?,
    val date: Date?,
    val amountInCents: Long,
    val amountDisplay: String?,
    val state: LoanPaymentStatus,
    val origin: LoanPaymentOrigin,
    val canCancel: Boolean,
    val canUpdate: Boolean
): PaymentOverview() {

    /**
     * True only for SCHEDULED and AUTOPAY_MAYBE.
     */
    val isFuture: Boolean
        get() = state == LoanPaymentStatus.SCHEDULED || state == LoanPaymentStatus.AUTOPAY_MAYBE

    fun canUpdate(): Boolean = canUpdate

    override fun canCancel(): Boolean = canCancel

}
