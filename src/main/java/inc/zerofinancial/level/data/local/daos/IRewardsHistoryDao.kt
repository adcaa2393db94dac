/*
 * Keeps rewards history rows for customers, with one read filtered by customer and a full wipe;
 * inserts come from IBaseDao.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomRewardsHistory

@Dao
interface IRewardsHistoryDao : IBaseDao<RoomRewardsHistory> {
    /**
     * Here the table and column are named RoomRewardsHistory and customerUuid, not in the snake
     * case the other tables use.
     */
    @Query("SELECT RoomRewardsHistory.* FROM RoomRewardsHistory WHERE customerUuid = (:customerUuid)")
    fun getAllRewards(customerUuid: String): List<RoomRewardsHistory>

    @Query("DELETE FROM RoomRewardsHistory")
    fun deleteAll()
}
