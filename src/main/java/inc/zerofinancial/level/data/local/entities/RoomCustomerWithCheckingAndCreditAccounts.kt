/*
 * Bundles one stored customer with its credit and checking account rows and converts the group
 * into a single CustomerWithAccountsModel, with each part converted by its own toBridgeModel.
 */
package inc.zerofinancial.level.data.local.entities

import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel

data class RoomCustomerWithCheckingAndCreditAccounts(
  val customer: RoomCustomer,

  val zeroCreditAccounts: List<RoomZeroCreditAccount>,

  val zeroCheckingAccounts: List<RoomZeroCheckingAccount>


) : IBridgeModelMapper<CustomerWithAccountsModel> {

  /**
   * Empty account lists map to empty model lists, and the credit list is passed before the
   * checking list.
   */
  override fun toBridgeModel(): CustomerWithAccountsModel {

    val customerModel = this.customer.toBridgeModel()
    val creditAccountModels = this.zeroCreditAccounts.map { it.toBridgeModel() }
    val checkingAccountModels = this.zeroCheckingAccounts.map { it.toBridgeModel() }

    return CustomerWithAccountsModel(customerModel, creditAccountModels, checkingAccountModels)

  }

}
