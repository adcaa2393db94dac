/*
 * Bundles the local and remote user data sources behind one dependency.
 */
package inc.zerofinancial.level.data.repositories.user

interface IUserDataSourceFactory {
   val localDataSource: IUserLocalDataSource
   val remoteDataSource: IUserRemoteDataSource
}
