package inc.zerofinancial.level.data.repositories.statements

/**
 * <h1><b>IStatementDataSourceFactory</b></h1>
 *
 * A factory used for [StatementsDataRepositoryImpl] to house local and remote source variables.
 */
interface IStatementDataSourceFactory
{
    // local source for info caching
    val localDataSource: IStatementLocalDataSource

    // remote source for getting and storing data
    val remoteDataSource: IStatementRemoteDataSource
}
