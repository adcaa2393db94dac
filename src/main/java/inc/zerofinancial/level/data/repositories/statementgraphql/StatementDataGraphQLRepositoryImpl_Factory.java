/*
 * Creates StatementDataGraphQLRepositoryImpl objects from a provider of
 * IStatementGraphQLDataSourceFactory. Callers can use create() and then get(), which resolves the
 * dependency when needed. They can also call newInstance() with a factory they already hold.
 */
package inc.zerofinancial.level.data.repositories.statementgraphql;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementDataGraphQLRepositoryImpl_Factory implements Factory<StatementDataGraphQLRepositoryImpl> {
  private final Provider<IStatementGraphQLDataSourceFactory> dataSourceFactoryProvider;

  public StatementDataGraphQLRepositoryImpl_Factory(
      Provider<IStatementGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public StatementDataGraphQLRepositoryImpl get() {
    // Nothing is cached here: two get() calls return two distinct repositories, each built from
    // whatever the provider returns at that moment.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static StatementDataGraphQLRepositoryImpl_Factory create(
      Provider<IStatementGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    return new StatementDataGraphQLRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static StatementDataGraphQLRepositoryImpl newInstance(
      IStatementGraphQLDataSourceFactory dataSourceFactory) {
    return new StatementDataGraphQLRepositoryImpl(dataSourceFactory);
  }
}
