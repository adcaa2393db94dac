/*
 * Builds UserDataRepositoryImpl objects through Dagger's Factory interface. The instance stores a
 * provider of the data source factory. Each get() takes a value from that provider and passes it
 * to newInstance, which calls the constructor.
 */
package inc.zerofinancial.level.data.repositories.user;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataRepositoryImpl_Factory implements Factory<UserDataRepositoryImpl> {
  private final Provider<IUserDataSourceFactory> dataSourceFactoryProvider;

  public UserDataRepositoryImpl_Factory(
      Provider<IUserDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public UserDataRepositoryImpl get() {
    // Builds a new repository on every call, so nothing is cached here. The factory it wraps is
    // whatever the provider returns at that moment.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static UserDataRepositoryImpl_Factory create(
      Provider<IUserDataSourceFactory> dataSourceFactoryProvider) {
    return new UserDataRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static UserDataRepositoryImpl newInstance(IUserDataSourceFactory dataSourceFactory) {
    return new UserDataRepositoryImpl(dataSourceFactory);
  }
}
