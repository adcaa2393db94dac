/*
 * Immutable snapshot of one loan's balances, status flags, payoff details, payments and tasks,
 * exposed through the ProductDetails interface. Only productUuid and payoffMethod have no
 * defaults, so callers must always supply them.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.LoanDisplayStatus
import java.util.Date

data class LoanProductDetails(
    override val productUuid: String,
    val loanId: String? = null,
    val principalRemaining: String? = null,
    val principalProgress: Double? = null,
    val totalLoanAmount: String? = null,
    val isActive: Boolean? = false,
    val isAutoPay: Boolean? = false,
    val isSoldOff: Boolean = false,
    val isChargedOff: Boolean? = false,
    val isPaidOff: Boolean? = false,
    val isPastDue: Boolean? = false,
    val displayStatus: List<LoanDisplayStatus> = emptyList(),
    val pendingAmount: Double? = null,
    val pendingAmountDisplay: String? = null,
    val pendingAmountDueDate: String? = null,
    val pastDueAmountDisplay: String? = null,
    val payoffPaymentId: String? = null,
    val payoffQuoteId: String? = null,
    val payoffMethod: LoanPayoffPaymentMethod,
    val payoffScheduledDate: Date? = null,
    val payoffAmount: Double? = null,
    val payoffAmountDisplay: String? = null,
    val payoffPayment: LoanPaymentDetails? = null,
    val lastPayment: LoanPaymentDetails? = null,
    val payments: List<LoanPaymentOverview>? = null,
    val tasks: List<LoanTaskOverview>? = null,
) : ProductDetails {
    /**
     * Returning Nothing? means this can only ever yield null.
     */
    override fun displayName(): Nothing? = null

    /**
     * The JVM getter for the isSoldOff property already has the signature isSoldOff(), so without
     * this rename the two declarations would clash.
     */
    @JvmName("isSoldOffFlag")
    fun isSoldOff() = isSoldOff
}
