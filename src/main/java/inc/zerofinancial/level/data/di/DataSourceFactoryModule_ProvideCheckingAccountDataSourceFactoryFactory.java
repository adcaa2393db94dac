/*
 * Builds an ICheckingAccountDataSourceFactory from a local data source through the shared INSTANCE
 * of DataSourceFactoryModule. The factory keeps the provider for that source. get passes one
 * provider value per call to the static method, which checks the module's result for null.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountDataSourceFactory;
import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountLocalDataSource;

public final class DataSourceFactoryModule_ProvideCheckingAccountDataSourceFactoryFactory implements Factory<ICheckingAccountDataSourceFactory> {
  private final Provider<ICheckingAccountLocalDataSource> localDataSourceProvider;

  public DataSourceFactoryModule_ProvideCheckingAccountDataSourceFactoryFactory(
      Provider<ICheckingAccountLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Every call reads the provider and calls the module again, so this class holds no built result
   * of its own.
   */
  @Override
  public ICheckingAccountDataSourceFactory get() {
    return provideCheckingAccountDataSourceFactory(localDataSourceProvider.get());
  }

  public static DataSourceFactoryModule_ProvideCheckingAccountDataSourceFactoryFactory create(
      Provider<ICheckingAccountLocalDataSource> localDataSourceProvider) {
    return new DataSourceFactoryModule_ProvideCheckingAccountDataSourceFactoryFactory(localDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never see null from this method.
   */
  public static ICheckingAccountDataSourceFactory provideCheckingAccountDataSourceFactory(
      ICheckingAccountLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactoryModule.INSTANCE.provideCheckingAccountDataSourceFactory(localDataSource));
  }
}
