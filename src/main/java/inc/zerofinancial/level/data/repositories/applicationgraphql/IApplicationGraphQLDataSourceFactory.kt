/*
 * Gives the application repository one local data source to write through.
 */
package inc.zerofinancial.level.data.repositories.applicationgraphql

interface IApplicationGraphQLDataSourceFactory {
    val localDataSource: IApplicationGraphQLLocalDataSource
}
