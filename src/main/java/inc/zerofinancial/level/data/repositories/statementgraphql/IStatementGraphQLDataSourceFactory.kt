/*
 * Groups the local and remote statement data sources behind one injectable object.
 */
package inc.zerofinancial.level.data.repositories.statementgraphql

interface IStatementGraphQLDataSourceFactory {
    val localStatementDataSource: IStatementGraphQLLocalDataSource
    val remoteStatementDataSource: IStatementGraphQLRemoteDataSource
}
