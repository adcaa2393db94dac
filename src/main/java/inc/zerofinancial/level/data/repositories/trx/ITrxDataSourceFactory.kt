/*
 * Pairs a local and a remote transaction source behind one accessor.
 */
package inc.zerofinancial.level.data.repositories.trx

interface ITrxDataSourceFactory {
    val localDataSource:ITrxLocalDataSource
    val remoteDataSource:ITrxRemoteDataSource
}
