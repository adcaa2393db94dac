/*
 * Pairs one customer with its credit card account list and its checking account list as a single
 * bridge model.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class CustomerWithAccountsModel(
    val customer: CustomerModel,
    val zeroCreditAccounts: List<CreditCardAccountModel>,
    val zeroCheckingAccounts: List<CheckingAccountModel>
) : IBridgeModel
