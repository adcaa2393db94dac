/*
 * Supplies the user data repository. Each get() takes a value from the IUserDataSourceFactory
 * provider and forwards it through provideUserDataRepository to RepositoryModule.INSTANCE.
 * Preconditions turns a null module result into an exception.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.user.IUserDataSourceFactory;
import inc.zerofinancial.level.domain.repositories.IUserDataRepository;

public final class RepositoryModule_ProvideUserDataRepositoryFactory implements Factory<IUserDataRepository> {
  private final Provider<IUserDataSourceFactory> dataSourceFactoryProvider;

  public RepositoryModule_ProvideUserDataRepositoryFactory(
      Provider<IUserDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public IUserDataRepository get() {
    return provideUserDataRepository(dataSourceFactoryProvider.get());
  }

  public static RepositoryModule_ProvideUserDataRepositoryFactory create(
      Provider<IUserDataSourceFactory> dataSourceFactoryProvider) {
    return new RepositoryModule_ProvideUserDataRepositoryFactory(dataSourceFactoryProvider);
  }

  /**
   * Usable without a factory instance when the data source factory is already at hand, and it
   * still rejects a null result.
   */
  public static IUserDataRepository provideUserDataRepository(IUserDataSourceFactory dataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserDataRepository(dataSourceFactory));
  }
}
