/*
 * Builds UserDataSourceFactoryImpl objects by pairing a local and a remote user data source, each
 * taken from its own provider. create() and the constructor only store the two providers. get()
 * resolves both and passes them to newInstance, which calls the constructor directly and can also
 * be used without any providers.
 */
package inc.zerofinancial.level.data.repositories.user;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataSourceFactoryImpl_Factory implements Factory<UserDataSourceFactoryImpl> {
  private final Provider<IUserLocalDataSource> localDataSourceProvider;

  private final Provider<IUserRemoteDataSource> remoteDataSourceProvider;

  public UserDataSourceFactoryImpl_Factory(Provider<IUserLocalDataSource> localDataSourceProvider,
      Provider<IUserRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserDataSourceFactoryImpl get() {
    // Resolves the local source before the remote one, matching the constructor's parameter order.
    // A new object is built on every call.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserDataSourceFactoryImpl_Factory create(
      Provider<IUserLocalDataSource> localDataSourceProvider,
      Provider<IUserRemoteDataSource> remoteDataSourceProvider) {
    return new UserDataSourceFactoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserDataSourceFactoryImpl newInstance(IUserLocalDataSource localDataSource,
      IUserRemoteDataSource remoteDataSource) {
    return new UserDataSourceFactoryImpl(localDataSource, remoteDataSource);
  }
}
