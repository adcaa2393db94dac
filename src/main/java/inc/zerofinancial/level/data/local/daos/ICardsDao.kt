/*
 * Card rows live in zero_cards. IBaseDao supplies REPLACE inserts and updates, and this DAO adds
 * one filtered read and a full wipe.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.entities.RoomCard

/**
 * Dao for card related queries.
 */
@Dao
interface ICardsDao : IBaseDao<RoomCard> {
    /**
     * The account id 1 is written into the SQL rather than passed in, so callers cannot ask for
     * another account.
     */
    @Query("SELECT * FROM zero_cards WHERE zero_checking_account_id = 1")
    fun getPrimaryCards(): List<RoomCard>

    @Query("DELETE FROM zero_cards")
    fun deleteAll()
}
