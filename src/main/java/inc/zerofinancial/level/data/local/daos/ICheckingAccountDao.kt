/*
 * Stores checking account rows in zero_checking_accounts. Writes come from IBaseDao, and this DAO
 * adds reading every row and clearing the table.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.entities.RoomZeroCheckingAccount

/**
 * Dao for checking account related queries.
 */
@Dao
interface ICheckingAccountDao : IBaseDao<RoomZeroCheckingAccount> {
    @Query("SELECT * FROM zero_checking_accounts")
    fun getAllCheckingAccounts(): List<RoomZeroCheckingAccount>

    /**
     * Removes every row and returns nothing, so callers cannot see how many rows were deleted.
     */
    @Query("DELETE FROM zero_checking_accounts")
    fun deleteAll()
}
