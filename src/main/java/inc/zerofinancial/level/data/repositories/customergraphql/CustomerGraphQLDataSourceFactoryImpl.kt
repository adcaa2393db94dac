package inc.zerofinancial.level.data.repositories.customergraphql

import javax.inject.Inject

/**
 * Holds one local and one remote source; both properties hand back these same injected instances
 * every time.
 */
open class CustomerGraphQLDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: ICustomerGraphQLLocalDataSource,
    override val remoteDataSource: ICustomerGraphQLRemoteDataSource
): ICustomerGraphQLDataSourceFactory
