/*
 * Summarises one loan's raw status, display statuses and preformatted balances, with helpers that
 * classify the raw status string.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.LoanDisplayStatus

data class LoanProductHomeOverview(
    val productUuid: String,
    val status: String,
    val displayStatus: List<LoanDisplayStatus>,
    val principleRemainingDisplay: String?,
    val pastDueAmountDisplay: String?,
    val payoffQuoteId: String?
) {
    /**
     * The comparison ignores case, so "Current" or "CURRENT" both match; any other status makes
     * both helpers false.
     */
    fun isCurrent(): Boolean = status.equals("current", ignoreCase = true)
    fun isLate(): Boolean = status.equals("late", ignoreCase = true)

}
