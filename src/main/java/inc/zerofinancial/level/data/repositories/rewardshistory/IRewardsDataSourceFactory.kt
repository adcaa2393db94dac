/*
 * Groups the local and remote rewards data sources so that callers reach both through one injected
 * object.
 */
package inc.zerofinancial.level.data.repositories.rewardshistory

import inc.zerofinancial.level.data.repositories.trxgraphql.IRewardsLocalDataSource

interface IRewardsDataSourceFactory {
    val localDataSource: IRewardsLocalDataSource
    val remoteDataSource: IRewardsRemoteDataSource
}
