/*
 * Hands the repository its local and remote statement data sources exactly as injected; the class
 * is open, so subclasses may extend it.
 */
package inc.zerofinancial.level.data.repositories.statementgraphql

import javax.inject.Inject

open class StatementGraphQLDataSourceFactoryImpl @Inject constructor(
    override val localStatementDataSource: IStatementGraphQLLocalDataSource,
    override val remoteStatementDataSource: IStatementGraphQLRemoteDataSource
) : IStatementGraphQLDataSourceFactory
