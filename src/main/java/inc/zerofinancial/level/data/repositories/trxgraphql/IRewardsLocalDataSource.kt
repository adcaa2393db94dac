/*
 * Declares suspend storage calls that save rewards-history rows, read them per customer, and clear
 * them all.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomRewardsHistory

interface IRewardsLocalDataSource {
    suspend fun updateRewards(rewards: List<RoomRewardsHistory>): Int
    suspend fun getAllRewards(customerUuid: String): List<RoomRewardsHistory>
    suspend fun deleteAll()
}
