/*
 * Holds the injected local and remote user data sources; open so it can be subclassed.
 */
package inc.zerofinancial.level.data.repositories.user

import javax.inject.Inject

open class UserDataSourceFactoryImpl @Inject constructor(
   override val localDataSource: IUserLocalDataSource,
   override val remoteDataSource: IUserRemoteDataSource
) : IUserDataSourceFactory
