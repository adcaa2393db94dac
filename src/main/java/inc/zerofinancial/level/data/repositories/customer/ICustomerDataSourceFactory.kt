/*
 * Declares the customer data sources a repository can reach: one local store and two remote
 * sources, one of them GraphQL-based.
 */
package inc.zerofinancial.level.data.repositories.customer

import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLRemoteDataSource

interface ICustomerDataSourceFactory {
    val localDataSource: ICustomerLocalDataSource
    val remoteDataSource: ICustomerRemoteDataSource
    val remoteDataSourceGraphQL: ICustomerGraphQLRemoteDataSource
}
