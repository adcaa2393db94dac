/*
 * Builds an IActivateCreditCardQLDataSourceFactory by passing a remote data source to the shared
 * INSTANCE of DataSourceFactoryModule. This factory keeps only the provider of that data source.
 * get pulls one value from it and forwards it to the static method, which rejects a null result
 * from the module.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.customergraphql.IActivateCreditCardGraphQLRemoteDataSource;
import inc.zerofinancial.level.data.repositories.customergraphql.IActivateCreditCardQLDataSourceFactory;

public final class DataSourceFactoryModule_ProvideActivateCreditCardGraphQLDataSourceFactorFactory implements Factory<IActivateCreditCardQLDataSourceFactory> {
  private final Provider<IActivateCreditCardGraphQLRemoteDataSource> remoteDataSourceProvider;

  public DataSourceFactoryModule_ProvideActivateCreditCardGraphQLDataSourceFactorFactory(
      Provider<IActivateCreditCardGraphQLRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Each call reads the provider anew and calls the module again; this class keeps no result
   * between calls.
   */
  @Override
  public IActivateCreditCardQLDataSourceFactory get() {
    return provideActivateCreditCardGraphQLDataSourceFactor(remoteDataSourceProvider.get());
  }

  public static DataSourceFactoryModule_ProvideActivateCreditCardGraphQLDataSourceFactorFactory create(
      Provider<IActivateCreditCardGraphQLRemoteDataSource> remoteDataSourceProvider) {
    return new DataSourceFactoryModule_ProvideActivateCreditCardGraphQLDataSourceFactorFactory(remoteDataSourceProvider);
  }

  /**
   * The static form lets callers that already hold a data source skip the provider.
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so this
   * method never returns null.
   */
  public static IActivateCreditCardQLDataSourceFactory provideActivateCreditCardGraphQLDataSourceFactor(
      IActivateCreditCardGraphQLRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactoryModule.INSTANCE.provideActivateCreditCardGraphQLDataSourceFactor(remoteDataSource));
  }
}
