/*
 * Holds a single isOdfiDebitBlocked flag, which defaults to false when omitted.
 */
package inc.zerofinancial.level.domain.usecasemodels

data class MoreActionsData(
    val isOdfiDebitBlocked: Boolean = false
)
