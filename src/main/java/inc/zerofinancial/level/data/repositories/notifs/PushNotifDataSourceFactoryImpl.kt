/*
 * Exposes both injected notification data sources as the factory's properties; the class is open.
 */
package inc.zerofinancial.level.data.repositories.notifs

import javax.inject.Inject

open class PushNotifDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: IPushNotifLocalDataSource,
    override val remoteDataSource: IPushNotifRemoteDataSource,
): IPushNotifSourceFactory
