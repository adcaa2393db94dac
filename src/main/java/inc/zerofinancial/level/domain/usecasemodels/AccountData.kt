/*
 * Holds only the last four digits of a checking account, as text.
 */
package inc.zerofinancial.level.domain.usecasemodels

data class AccountData(
    val checkingAccountLast4Digits: String,
)
