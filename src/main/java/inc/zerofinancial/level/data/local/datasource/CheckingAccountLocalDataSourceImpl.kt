/*
 * Serves every stored checking account to the checking account repository by delegating to its
 * DAO. The list comes back with no filtering or mapping on the way.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ICheckingAccountDao
import inc.zerofinancial.level.data.local.entities.RoomZeroCheckingAccount
import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountLocalDataSource
import javax.inject.Inject

class CheckingAccountLocalDataSourceImpl @Inject constructor(private val checkingAccountDao: ICheckingAccountDao) :
    ICheckingAccountLocalDataSource {
    override suspend fun getAllCheckingAccounts(): List<RoomZeroCheckingAccount> {
        return checkingAccountDao.getAllCheckingAccounts()
    }

}
