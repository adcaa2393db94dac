/*
 * Groups the customer local and remote sources behind two read-only properties.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

interface ICustomerGraphQLDataSourceFactory {
    val localDataSource: ICustomerGraphQLLocalDataSource
    val remoteDataSource: ICustomerGraphQLRemoteDataSource
}
