/*
 * Exposes the injected local and remote transaction sources unchanged through the factory
 * interface.
 */
package inc.zerofinancial.level.data.repositories.trx

import javax.inject.Inject

open class TrxDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: ITrxLocalDataSource,
    override val remoteDataSource: ITrxRemoteDataSource
) : ITrxDataSourceFactory
