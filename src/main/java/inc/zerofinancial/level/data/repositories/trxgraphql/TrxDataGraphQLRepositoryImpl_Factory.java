/*
 * Makes TrxDataGraphQLRepositoryImpl objects from a provider of ITrxGraphQLDataSourceFactory.
 * get() resolves the provider on each call and then calls newInstance(). This keeps construction
 * in one place for both the provider path and direct callers.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrxDataGraphQLRepositoryImpl_Factory implements Factory<TrxDataGraphQLRepositoryImpl> {
  private final Provider<ITrxGraphQLDataSourceFactory> dataSourceFactoryProvider;

  public TrxDataGraphQLRepositoryImpl_Factory(
      Provider<ITrxGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public TrxDataGraphQLRepositoryImpl get() {
    // Nothing is cached here; repeated calls build separate repositories.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static TrxDataGraphQLRepositoryImpl_Factory create(
      Provider<ITrxGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    return new TrxDataGraphQLRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static TrxDataGraphQLRepositoryImpl newInstance(
      ITrxGraphQLDataSourceFactory dataSourceFactory) {
    return new TrxDataGraphQLRepositoryImpl(dataSourceFactory);
  }
}
