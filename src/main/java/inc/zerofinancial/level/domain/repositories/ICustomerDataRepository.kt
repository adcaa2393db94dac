/*
 * Reads the current customer, with or without accounts, as nullable Flow values, and changes
 * fee-free overdraft enrollment.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface ICustomerDataRepository {
    suspend fun getCurrentCustomer(): Flow<CustomerModel?>
    suspend fun getCurrentCustomerWithAccounts(): Flow<CustomerWithAccountsModel?>
    /**
     * enroll true joins the program and false leaves it; the resulting customer may be null.
     */
    suspend fun toggleFeeFreeOverdraftProgram(customerUUID: String, enroll: Boolean): Flow<Result<CustomerModel?>>
}
