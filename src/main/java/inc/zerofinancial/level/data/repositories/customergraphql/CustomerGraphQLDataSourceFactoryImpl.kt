package inc.zerofinancial.level.data.repositories.customergraphql

import javax.inject.Inject

/**
 * Holds one local and one remote source; both getters hand back these same injected instances
 * every time.
 */
open class CustomerGraphQLDataSourceFactoryImpl @Inject constructor(
    private val localDataSource: ICustomerGraphQLLocalDataSource,
    private val remoteDataSource: ICustomerGraphQLRemoteDataSource
): ICustomerGraphQLDataSourceFactory {
    override fun getLocalDataSource(): ICustomerGraphQLLocalDataSource {
        return localDataSource
    }

    override fun getRemoteDataSource(): ICustomerGraphQLRemoteDataSource {
        return remoteDataSource
    }
}
