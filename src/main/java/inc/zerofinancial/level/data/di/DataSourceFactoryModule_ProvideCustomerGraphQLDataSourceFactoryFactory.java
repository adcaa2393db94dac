/*
 * Builds an ICustomerGraphQLDataSourceFactory from a local and a remote GraphQL data source by
 * calling the shared INSTANCE of DataSourceFactoryModule. The factory keeps a provider for each
 * source. get reads both on every call and passes them to the static method, which hands them to
 * the module and turns a null result into an exception.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLDataSourceFactory;
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLLocalDataSource;
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLRemoteDataSource;

/**
 * Both provider types come from the customergraphql package. The remote one is the same type that
 * the customer data source factory above also takes.
 */
public final class DataSourceFactoryModule_ProvideCustomerGraphQLDataSourceFactoryFactory implements Factory<ICustomerGraphQLDataSourceFactory> {
  private final Provider<ICustomerGraphQLLocalDataSource> localDataSourceProvider;

  private final Provider<ICustomerGraphQLRemoteDataSource> remoteDataSourceProvider;

  public DataSourceFactoryModule_ProvideCustomerGraphQLDataSourceFactoryFactory(
      Provider<ICustomerGraphQLLocalDataSource> localDataSourceProvider,
      Provider<ICustomerGraphQLRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * The local provider is read before the remote one. If the local get throws, the remote provider
   * is never asked and no result is built.
   */
  @Override
  public ICustomerGraphQLDataSourceFactory get() {
    return provideCustomerGraphQLDataSourceFactory(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DataSourceFactoryModule_ProvideCustomerGraphQLDataSourceFactoryFactory create(
      Provider<ICustomerGraphQLLocalDataSource> localDataSourceProvider,
      Provider<ICustomerGraphQLRemoteDataSource> remoteDataSourceProvider) {
    return new DataSourceFactoryModule_ProvideCustomerGraphQLDataSourceFactoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Passes both sources to the module unchanged. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException, so this method only ever returns a
   * non-null factory.
   */
  public static ICustomerGraphQLDataSourceFactory provideCustomerGraphQLDataSourceFactory(
      ICustomerGraphQLLocalDataSource localDataSource,
      ICustomerGraphQLRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactoryModule.INSTANCE.provideCustomerGraphQLDataSourceFactory(localDataSource, remoteDataSource));
  }
}
