/*
 * Gives the identity repository its remote source through one accessor.
 */
package inc.zerofinancial.level.data.repositories.identity

interface IIdentityDataSourceFactory {
    fun getRemoteDataSource(): IIdentityRemoteDataSource
}
