/*
 * Lets Dagger obtain the GraphQL transaction repository. get() resolves the GraphQL data source
 * factory from its provider and passes it to the static provideTrxGraphQLRepository. That method
 * calls RepositoryModule.INSTANCE and throws if the module returns null, rather than handing null
 * to dependants.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.trxgraphql.ITrxGraphQLDataSourceFactory;
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataGraphQLRepository;

public final class RepositoryModule_ProvideTrxGraphQLRepositoryFactory implements Factory<ITrxDataGraphQLRepository> {
  private final Provider<ITrxGraphQLDataSourceFactory> dataSourceFactoryProvider;

  public RepositoryModule_ProvideTrxGraphQLRepositoryFactory(
      Provider<ITrxGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ITrxDataGraphQLRepository get() {
    return provideTrxGraphQLRepository(dataSourceFactoryProvider.get());
  }

  /**
   * Takes the same provider as the constructor and only wraps it, giving wiring code a single
   * static entry point.
   */
  public static RepositoryModule_ProvideTrxGraphQLRepositoryFactory create(
      Provider<ITrxGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    return new RepositoryModule_ProvideTrxGraphQLRepositoryFactory(dataSourceFactoryProvider);
  }

  public static ITrxDataGraphQLRepository provideTrxGraphQLRepository(
      ITrxGraphQLDataSourceFactory dataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTrxGraphQLRepository(dataSourceFactory));
  }
}
