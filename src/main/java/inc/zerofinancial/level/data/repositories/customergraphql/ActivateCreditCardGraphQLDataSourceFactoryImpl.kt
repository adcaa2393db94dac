/*
 * Hands the repository its activate-card remote source, returning the one constructor-injected
 * instance on every call instead of creating new ones.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

import javax.inject.Inject

open class ActivateCreditCardGraphQLDataSourceFactoryImpl @Inject constructor(
    private val remoteDataSource: IActivateCreditCardGraphQLRemoteDataSource
): IActivateCreditCardQLDataSourceFactory {
    override fun getRemoteDataSource(): IActivateCreditCardGraphQLRemoteDataSource {
        return remoteDataSource
    }
}
