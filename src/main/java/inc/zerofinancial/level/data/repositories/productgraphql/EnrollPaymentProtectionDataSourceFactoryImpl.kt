/*
 * Exposes the injected payment protection remote data source through the factory interface; the
 * class is open.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import javax.inject.Inject

open class EnrollPaymentProtectionDataSourceFactoryImpl @Inject constructor(
    override val remoteDataSource: IEnrollPaymentProtectionRemoteDataSource,
) : IEnrollPaymentProtectionDataSourceFactory
