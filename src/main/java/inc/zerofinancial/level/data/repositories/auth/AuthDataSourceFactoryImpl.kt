/*
 * Groups the injected REST and GraphQL auth remote data sources into one factory implementation.
 */
package inc.zerofinancial.level.data.repositories.auth

import javax.inject.Inject

open class AuthDataSourceFactoryImpl @Inject constructor(
    override val remoteDataSource: IAuthRemoteDataSource,
    override val remoteDataSourceGraphQL: IAuthGraphQLRemoteDataSource
) : IAuthDataSourceFactory
