/*
 * Builds an IEnrollPaymentProtectionDataSourceFactory from a remote data source through the shared
 * INSTANCE of DataSourceFactoryModule. The factory holds just that source's provider. get reads it
 * once per call and forwards the value to the static method, which rejects a null module result.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.productgraphql.IEnrollPaymentProtectionDataSourceFactory;
import inc.zerofinancial.level.data.repositories.productgraphql.IEnrollPaymentProtectionRemoteDataSource;

public final class DataSourceFactoryModule_ProvideEnrollPaymentProtectionDataSourceFactoryFactory implements Factory<IEnrollPaymentProtectionDataSourceFactory> {
  private final Provider<IEnrollPaymentProtectionRemoteDataSource> remoteDataSourceProvider;

  public DataSourceFactoryModule_ProvideEnrollPaymentProtectionDataSourceFactoryFactory(
      Provider<IEnrollPaymentProtectionRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * No result is cached, so each call fetches the remote source again and asks the module for a
   * new factory.
   */
  @Override
  public IEnrollPaymentProtectionDataSourceFactory get() {
    return provideEnrollPaymentProtectionDataSourceFactory(remoteDataSourceProvider.get());
  }

  public static DataSourceFactoryModule_ProvideEnrollPaymentProtectionDataSourceFactoryFactory create(
      Provider<IEnrollPaymentProtectionRemoteDataSource> remoteDataSourceProvider) {
    return new DataSourceFactoryModule_ProvideEnrollPaymentProtectionDataSourceFactoryFactory(remoteDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so this
   * method never hands null to its caller.
   */
  public static IEnrollPaymentProtectionDataSourceFactory provideEnrollPaymentProtectionDataSourceFactory(
      IEnrollPaymentProtectionRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactoryModule.INSTANCE.provideEnrollPaymentProtectionDataSourceFactory(remoteDataSource));
  }
}
