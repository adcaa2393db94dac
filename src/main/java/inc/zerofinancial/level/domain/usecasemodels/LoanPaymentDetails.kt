/*
 * Carries one loan payment as plain values with no logic: amounts appear as a Double, in cents and
 * as display strings, and origin and method may be null while state may not.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class LoanPaymentDetails(
    val uuid: String?,
    val productUuid: String?,
    val amount: Double,
    val amountInCents: Long,
    val amountDisplay: String?,
    val origin: LoanPaymentOrigin?,
    val id: String?,
    val state: LoanPaymentStatus,
    val canCancel: Boolean,
    val canUpdate: Boolean,
    val date: Date?,
    val originalAmount: Double,
    val originalAmountDisplay: String?,
    val isPayoff: Boolean,
    val method: LoanPayoffPaymentMethod?,
    val feesAmountDisplay: String?,
    val interestAmountDisplay: String?,
    val principalAmountDisplay: String?
)
