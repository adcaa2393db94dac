/*
 * Receives both rewards data sources by constructor injection and exposes them unchanged through
 * the factory's properties.
 */
package inc.zerofinancial.level.data.repositories.rewardshistory

import inc.zerofinancial.level.data.repositories.trxgraphql.IRewardsLocalDataSource
import javax.inject.Inject

class RewardsDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: IRewardsLocalDataSource,
    override val remoteDataSource: IRewardsRemoteDataSource
) : IRewardsDataSourceFactory
