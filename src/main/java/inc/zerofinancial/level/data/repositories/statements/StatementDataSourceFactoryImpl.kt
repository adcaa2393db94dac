package inc.zerofinancial.level.data.repositories.statements

import javax.inject.Inject

/**
 * <h1><b>StatementDataSourceFactoryImpl</b></h1>
 *
 * Refer to [IStatementDataSourceFactory].
 */
class StatementDataSourceFactoryImpl @Inject constructor(

    override val localDataSource: IStatementLocalDataSource,
    override val remoteDataSource: IStatementRemoteDataSource

): IStatementDataSourceFactory
