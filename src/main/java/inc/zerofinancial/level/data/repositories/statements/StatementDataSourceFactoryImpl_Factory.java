/*
 * Produces StatementDataSourceFactoryImpl objects that pair an IStatementLocalDataSource with an
 * IStatementRemoteDataSource. Both come from providers held in fields and are read only when get()
 * is called. get() then calls newInstance(), which runs the constructor.
 */
package inc.zerofinancial.level.data.repositories.statements;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementDataSourceFactoryImpl_Factory implements Factory<StatementDataSourceFactoryImpl> {
  private final Provider<IStatementLocalDataSource> localDataSourceProvider;

  private final Provider<IStatementRemoteDataSource> remoteDataSourceProvider;

  public StatementDataSourceFactoryImpl_Factory(
      Provider<IStatementLocalDataSource> localDataSourceProvider,
      Provider<IStatementRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StatementDataSourceFactoryImpl get() {
    // Resolves local, then remote, on every call because arguments are evaluated in order. An
    // exception from either provider propagates, and no object is built.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  // Static entry point that only wraps the two providers; nothing is resolved until get() is
  // called.
  public static StatementDataSourceFactoryImpl_Factory create(
      Provider<IStatementLocalDataSource> localDataSourceProvider,
      Provider<IStatementRemoteDataSource> remoteDataSourceProvider) {
    return new StatementDataSourceFactoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static StatementDataSourceFactoryImpl newInstance(
      IStatementLocalDataSource localDataSource, IStatementRemoteDataSource remoteDataSource) {
    return new StatementDataSourceFactoryImpl(localDataSource, remoteDataSource);
  }
}
