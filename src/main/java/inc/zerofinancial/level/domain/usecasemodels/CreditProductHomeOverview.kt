/*
 * Holds a credit product's home-screen values, mostly preformatted display strings, and classifies
 * its raw status text.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus

/**
 * Credit product home overview messages
 */
data class CreditProductHomeOverview(
    val productUuid: String,
    val status: String,
    val displayStatus: List<CreditCardDisplayStatus>,
    val isMLS: Boolean,
    val cardLastFour: String?,
    val balanceDisplay: String?,
    val availableCreditDisplay: String?,
    val autopayActive: Boolean,
    val isPaperlessEnabled: Boolean
) {
    /**
     * Matching ignores case, so "Issued" counts as issued; any other status makes both checks
     * false.
     */
    fun isIssued() = status.equals("issued", ignoreCase = true)
    fun isActive() = status.equals("active", ignoreCase = true)
}
