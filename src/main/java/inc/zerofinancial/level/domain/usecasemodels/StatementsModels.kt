/*
 * Converts bridge models into use-case data, turning customer accounts into AccountData and
 * statements into StatementData.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.CheckingAccountModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel
import inc.zerofinancial.level.domain.bridgemodels.StatementModel

fun CustomerWithAccountsModel.mapAccountData(): AccountData {

    // Only the first checking account is read. With no account, or a null last-4 result, the
    // digits become an empty string.
    val zeroCheckingAccount: CheckingAccountModel? = this.zeroCheckingAccounts.firstOrNull()
    val checkingAccountNumberLast4Digits = zeroCheckingAccount?.getLast4Digits() ?: ""

    return AccountData(
        checkingAccountLast4Digits = checkingAccountNumberLast4Digits
    )
}

fun StatementModel.mapStatementData(): StatementData {

    return StatementData(
        endDate = this.endDate,
        url = this.url
    )
}
