/*
 * Holds one loan payment as an immutable value, giving amounts both as numbers and as display
 * strings, next to status flags such as complete, returned, canceled or payoff.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date

/**
 * Every property has a default, so callers can pass only the fields they know as named arguments,
 * and copy can change single fields.
 */
data class LoanPaymentModel (
    val uuid: String = "",
    val productUuid: String = "",
    val amount: Double? = null,
    val amountDisplay: String? = null,
    val origin: String? = null,
    val id: String? = null,
    val status: String? = null,
    val date: Date? = null,
    val displayDate: String? = null,
    val amountCents: Long? = null,
    val isComplete: Boolean = false,
    val wasReturned: Boolean = false,
    val wasCanceled: Boolean = false,
    val wasScheduled: Boolean = false,
    val canCancel: Boolean = false,
    val canUpdate: Boolean = false,
    val isFuture: Boolean = false,
    val isPayoff: Boolean = false,
    val method: String? = null,
    val originalAmount: Double? = null,
    val originalAmountDisplay: String? = null,
    val feesAmountDisplay: String? = null,
    val interestAmountDisplay: String? = null,
    val principalAmountDisplay: String? = null
) : IBridgeModel
