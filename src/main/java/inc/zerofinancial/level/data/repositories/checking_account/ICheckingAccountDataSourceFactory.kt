/*
 * Declares the single local data source the checking-account repository reads from.
 */
package inc.zerofinancial.level.data.repositories.checking_account

interface ICheckingAccountDataSourceFactory {
    val localDataSource: ICheckingAccountLocalDataSource
}
