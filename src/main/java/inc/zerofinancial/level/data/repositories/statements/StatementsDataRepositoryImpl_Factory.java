/*
 * Turns a provider of IStatementDataSourceFactory into StatementsDataRepositoryImpl objects on
 * request. create() captures the provider, and get() resolves it and delegates to newInstance().
 * newInstance() can also be called directly with a factory that is already resolved.
 */
package inc.zerofinancial.level.data.repositories.statements;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementsDataRepositoryImpl_Factory implements Factory<StatementsDataRepositoryImpl> {
  private final Provider<IStatementDataSourceFactory> dataSourceFactoryProvider;

  public StatementsDataRepositoryImpl_Factory(
      Provider<IStatementDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public StatementsDataRepositoryImpl get() {
    // Builds a new repository on each call; this factory keeps no reference to the objects it
    // produces.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static StatementsDataRepositoryImpl_Factory create(
      Provider<IStatementDataSourceFactory> dataSourceFactoryProvider) {
    return new StatementsDataRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static StatementsDataRepositoryImpl newInstance(
      IStatementDataSourceFactory dataSourceFactory) {
    return new StatementsDataRepositoryImpl(dataSourceFactory);
  }
}
