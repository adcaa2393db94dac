/*
 * Reads customers with and without their checking and credit accounts. It also writes a customer's
 * fee-free overdraft settings, turning a response object with nullable fields into the column
 * values the DAO takes.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.core.extensions.xDateISOMillis
import inc.zerofinancial.level.data.local.daos.ICustomerDao
import inc.zerofinancial.level.data.local.entities.RoomCustomer
import inc.zerofinancial.level.data.local.entities.RoomCustomerWithCheckingAndCreditAccounts
import inc.zerofinancial.level.data.local.enums.OverdraftStatus
import inc.zerofinancial.level.data.remote.responses.FeeFreeOverdraftProgram
import inc.zerofinancial.level.data.repositories.customer.ICustomerLocalDataSource
import javax.inject.Inject

class CustomerLocalDataSourceImpl @Inject constructor(private val customerDao: ICustomerDao) :
    ICustomerLocalDataSource {
    override suspend fun getAllCustomers(): List<RoomCustomer> {
        return customerDao.getAllCustomers()
    }

    override suspend fun getAllCustomersWithAccounts(): List<RoomCustomerWithCheckingAndCreditAccounts> {
        return customerDao.getAllCustomersWithAccounts()
    }

    override suspend fun updateOverdraftProgram(
        uuid: String,
        program: FeeFreeOverdraftProgram
    ): Int {
        // Null fields fall back to defaults: a missing amount becomes 0 cents and missing enroll
        // flags become false. A program with every field null therefore stores 0, false and false.
        // The state goes through OverdraftStatus.createFrom. The timestamp is parsed with
        // xDateISOMillis only when present, so dateUpdated is otherwise null. The Int comes from
        // the DAO.
        return customerDao.updateOverdraftProgram(
            uuid = uuid,
            amountInCents = program.overdraftAmountInCents ?: 0,
            canEnroll = program.canEnroll ?: false,
            canUnenroll = program.canUnenroll ?: false,
            status = OverdraftStatus.createFrom(program.state),
            dateUpdated = program.stateLastUpdated?.xDateISOMillis()
        )
    }

}
