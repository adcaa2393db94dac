/*
 * Builds an ICustomerDataSourceFactory from three inputs through the shared INSTANCE of
 * DataSourceFactoryModule: a local data source, a remote data source and a GraphQL remote data
 * source. The factory keeps one provider per input. get reads all three and forwards them to the
 * static method, which passes them to the module and rejects a null result. The GraphQL source
 * type comes from the customergraphql package rather than the customer package.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.customer.ICustomerDataSourceFactory;
import inc.zerofinancial.level.data.repositories.customer.ICustomerLocalDataSource;
import inc.zerofinancial.level.data.repositories.customer.ICustomerRemoteDataSource;
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLRemoteDataSource;

/**
 * The three provider fields match the module's three parameters in order: local, remote, then
 * GraphQL remote.
 */
public final class DataSourceFactoryModule_ProvideCustomerDataSourceFactoryFactory implements Factory<ICustomerDataSourceFactory> {
  private final Provider<ICustomerLocalDataSource> localDataSourceProvider;

  private final Provider<ICustomerRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ICustomerGraphQLRemoteDataSource> remoteDataSourceGraphQLProvider;

  public DataSourceFactoryModule_ProvideCustomerDataSourceFactoryFactory(
      Provider<ICustomerLocalDataSource> localDataSourceProvider,
      Provider<ICustomerRemoteDataSource> remoteDataSourceProvider,
      Provider<ICustomerGraphQLRemoteDataSource> remoteDataSourceGraphQLProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.remoteDataSourceGraphQLProvider = remoteDataSourceGraphQLProvider;
  }

  /**
   * The providers are read left to right on each call: local, then remote, then GraphQL. An
   * exception from an earlier get means the later providers are not asked and the module is not
   * called.
   */
  @Override
  public ICustomerDataSourceFactory get() {
    return provideCustomerDataSourceFactory(localDataSourceProvider.get(), remoteDataSourceProvider.get(), remoteDataSourceGraphQLProvider.get());
  }

  public static DataSourceFactoryModule_ProvideCustomerDataSourceFactoryFactory create(
      Provider<ICustomerLocalDataSource> localDataSourceProvider,
      Provider<ICustomerRemoteDataSource> remoteDataSourceProvider,
      Provider<ICustomerGraphQLRemoteDataSource> remoteDataSourceGraphQLProvider) {
    return new DataSourceFactoryModule_ProvideCustomerDataSourceFactoryFactory(localDataSourceProvider, remoteDataSourceProvider, remoteDataSourceGraphQLProvider);
  }

  /**
   * All three values go straight to the module. checkNotNullFromProvides throws
   * NullPointerException when the module returns null, so a returned value is never null.
   */
  public static ICustomerDataSourceFactory provideCustomerDataSourceFactory(
      ICustomerLocalDataSource localDataSource, ICustomerRemoteDataSource remoteDataSource,
      ICustomerGraphQLRemoteDataSource remoteDataSourceGraphQL) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactoryModule.INSTANCE.provideCustomerDataSourceFactory(localDataSource, remoteDataSource, remoteDataSourceGraphQL));
  }
}
