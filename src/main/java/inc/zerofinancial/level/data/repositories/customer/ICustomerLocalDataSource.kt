/*
 * Contract for the stored customer data the repository reads and updates.
 */
package inc.zerofinancial.level.data.repositories.customer

import inc.zerofinancial.level.data.local.entities.RoomCustomer
import inc.zerofinancial.level.data.local.entities.RoomCustomerWithCheckingAndCreditAccounts
import inc.zerofinancial.level.data.remote.responses.FeeFreeOverdraftProgram

interface ICustomerLocalDataSource {
    suspend fun getAllCustomers(): List<RoomCustomer>
    suspend fun getAllCustomersWithAccounts(): List<RoomCustomerWithCheckingAndCreditAccounts>
    /**
     * Returns a row count; the repository treats only a negative value as failure.
     */
    suspend fun updateOverdraftProgram(uuid: String, program: FeeFreeOverdraftProgram): Int
}
