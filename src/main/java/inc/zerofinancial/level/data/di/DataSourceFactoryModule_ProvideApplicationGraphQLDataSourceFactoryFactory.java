/*
 * Builds an IApplicationGraphQLDataSourceFactory from a local data source by calling the shared
 * INSTANCE of DataSourceFactoryModule. The factory stores only the provider for that source. get
 * reads it once per call and passes the value to the static method, which turns a null module
 * result into an exception.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLDataSourceFactory;
import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLLocalDataSource;

public final class DataSourceFactoryModule_ProvideApplicationGraphQLDataSourceFactoryFactory implements Factory<IApplicationGraphQLDataSourceFactory> {
  private final Provider<IApplicationGraphQLLocalDataSource> localDataSourceProvider;

  public DataSourceFactoryModule_ProvideApplicationGraphQLDataSourceFactoryFactory(
      Provider<IApplicationGraphQLLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Nothing is cached, so every call reads the local source provider and builds a new result
   * through the module.
   */
  @Override
  public IApplicationGraphQLDataSourceFactory get() {
    return provideApplicationGraphQLDataSourceFactory(localDataSourceProvider.get());
  }

  public static DataSourceFactoryModule_ProvideApplicationGraphQLDataSourceFactoryFactory create(
      Provider<IApplicationGraphQLLocalDataSource> localDataSourceProvider) {
    return new DataSourceFactoryModule_ProvideApplicationGraphQLDataSourceFactoryFactory(localDataSourceProvider);
  }

  /**
   * The result goes through checkNotNullFromProvides, which throws NullPointerException if the
   * module returns null rather than passing null on.
   */
  public static IApplicationGraphQLDataSourceFactory provideApplicationGraphQLDataSourceFactory(
      IApplicationGraphQLLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactoryModule.INSTANCE.provideApplicationGraphQLDataSourceFactory(localDataSource));
  }
}
