/*
 * Bundles the local and remote notification preference data sources for callers.
 */
package inc.zerofinancial.level.data.repositories.notifs

interface IPushNotifSourceFactory {

    val localDataSource: IPushNotifLocalDataSource

    val remoteDataSource: IPushNotifRemoteDataSource

}
