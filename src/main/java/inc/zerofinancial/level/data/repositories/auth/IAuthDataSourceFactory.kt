/*
 * Declares the pair of auth remote data sources that repositories obtain together.
 */
package inc.zerofinancial.level.data.repositories.auth

interface IAuthDataSourceFactory {
    val remoteDataSource: IAuthRemoteDataSource
    val remoteDataSourceGraphQL: IAuthGraphQLRemoteDataSource
}
