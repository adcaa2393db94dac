/*
 * Supplies the injected checking-account local data source through the factory interface.
 */
package inc.zerofinancial.level.data.repositories.checking_account

import javax.inject.Inject

open class CheckingAccountDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: ICheckingAccountLocalDataSource
) : ICheckingAccountDataSourceFactory
