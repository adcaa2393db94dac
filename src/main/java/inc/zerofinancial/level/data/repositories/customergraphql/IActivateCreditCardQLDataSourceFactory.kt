/*
 * Gives the card repository its activation remote source through one accessor.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

interface IActivateCreditCardQLDataSourceFactory {
    fun getRemoteDataSource(): IActivateCreditCardGraphQLRemoteDataSource
}
