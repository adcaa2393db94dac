/*
 * Builds an IAuthDataSourceFactory from two inputs, a plain remote data source and a GraphQL
 * remote data source, by calling the shared INSTANCE of DataSourceFactoryModule. The factory holds
 * one provider for each input. get reads both providers and hands the values to the static method.
 * The static method returns the module's result and throws if that result is null.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.auth.IAuthDataSourceFactory;
import inc.zerofinancial.level.data.repositories.auth.IAuthGraphQLRemoteDataSource;
import inc.zerofinancial.level.data.repositories.auth.IAuthRemoteDataSource;

public final class DataSourceFactoryModule_ProvideAuthDataSourceFactoryFactory implements Factory<IAuthDataSourceFactory> {
  private final Provider<IAuthRemoteDataSource> remoteDataSourceProvider;

  /**
   * This second provider supplies the GraphQL variant; it is kept separate from the plain remote
   * source because the module takes both as distinct parameters.
   */
  private final Provider<IAuthGraphQLRemoteDataSource> remoteDataSourceGraphQLProvider;

  public DataSourceFactoryModule_ProvideAuthDataSourceFactoryFactory(
      Provider<IAuthRemoteDataSource> remoteDataSourceProvider,
      Provider<IAuthGraphQLRemoteDataSource> remoteDataSourceGraphQLProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.remoteDataSourceGraphQLProvider = remoteDataSourceGraphQLProvider;
  }

  /**
   * Both providers are read on every call, the plain remote source first and then the GraphQL one.
   * If the first get throws, the second provider is never asked.
   */
  @Override
  public IAuthDataSourceFactory get() {
    return provideAuthDataSourceFactory(remoteDataSourceProvider.get(), remoteDataSourceGraphQLProvider.get());
  }

  public static DataSourceFactoryModule_ProvideAuthDataSourceFactoryFactory create(
      Provider<IAuthRemoteDataSource> remoteDataSourceProvider,
      Provider<IAuthGraphQLRemoteDataSource> remoteDataSourceGraphQLProvider) {
    return new DataSourceFactoryModule_ProvideAuthDataSourceFactoryFactory(remoteDataSourceProvider, remoteDataSourceGraphQLProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException, so a
   * non-null result is the only thing this method returns.
   */
  public static IAuthDataSourceFactory provideAuthDataSourceFactory(
      IAuthRemoteDataSource remoteDataSource, IAuthGraphQLRemoteDataSource remoteDataSourceGraphQL) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactoryModule.INSTANCE.provideAuthDataSourceFactory(remoteDataSource, remoteDataSourceGraphQL));
  }
}
