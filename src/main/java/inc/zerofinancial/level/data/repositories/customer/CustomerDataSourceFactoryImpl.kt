/*
 * Bundles the injected local, remote and GraphQL customer data sources behind the factory
 * interface, so repositories take one constructor argument.
 */
package inc.zerofinancial.level.data.repositories.customer

import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLRemoteDataSource
import javax.inject.Inject

open class CustomerDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: ICustomerLocalDataSource,
    override val remoteDataSource: ICustomerRemoteDataSource,
    override val remoteDataSourceGraphQL: ICustomerGraphQLRemoteDataSource
) : ICustomerDataSourceFactory
