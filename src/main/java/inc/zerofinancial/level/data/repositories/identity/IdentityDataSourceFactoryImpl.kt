/*
 * Hands the identity repository the one injected remote source on every call and never builds a
 * new instance.
 */
package inc.zerofinancial.level.data.repositories.identity

import javax.inject.Inject

open class IdentityDataSourceFactoryImpl @Inject constructor(
    private val remoteDataSource: IIdentityRemoteDataSource
):IIdentityDataSourceFactory {
    override fun getRemoteDataSource(): IIdentityRemoteDataSource {
        return remoteDataSource
    }
}
