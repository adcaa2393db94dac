/*
 * Caches rewards history rows through IRewardsHistoryDao, replacing the whole set on update and
 * reading it back per customer uuid.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.IRewardsHistoryDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomRewardsHistory
import inc.zerofinancial.level.data.repositories.trxgraphql.IRewardsLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

class RewardsHistoryLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val rewardsDao: IRewardsHistoryDao
): IRewardsLocalDataSource {

    override suspend fun updateRewards(rewards: List<RoomRewardsHistory>): Int {
        // The delete takes no customer, so an update drops rows for every customer before
        // inserting the given list.
        rewardsDao.deleteAll()
        rewardsDao.insertAll(rewards)
        return 1
    }

    override suspend fun getAllRewards(customerUuid: String): List<RoomRewardsHistory> {
        return rewardsDao.getAllRewards(customerUuid)
    }

    override suspend fun deleteAll() {
        rewardsDao.deleteAll()
    }
}
