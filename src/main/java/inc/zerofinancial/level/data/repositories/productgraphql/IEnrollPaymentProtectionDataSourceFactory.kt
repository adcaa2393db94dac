/*
 * Exposes the payment protection remote data source to the repository that enrolls accounts.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

interface IEnrollPaymentProtectionDataSourceFactory {

    val remoteDataSource: IEnrollPaymentProtectionRemoteDataSource
}
