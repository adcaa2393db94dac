/*
 * Builds MoreActionsData from a CheckingAccountModel by copying its isOdfiDebitBlocked flag
 * unchanged.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.CheckingAccountModel

fun CheckingAccountModel.mapMoreActionsData(): MoreActionsData = MoreActionsData(
    isOdfiDebitBlocked = isOdfiDebitBlocked
)
