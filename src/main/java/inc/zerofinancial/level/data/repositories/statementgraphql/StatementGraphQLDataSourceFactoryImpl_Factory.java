/*
 * Assembles a StatementGraphQLDataSourceFactoryImpl from a local and a remote statement GraphQL
 * data source, each reached through its own provider. get() resolves both providers and passes the
 * pair to newInstance(), the one place the constructor is called. Construction and create() only
 * store the providers and resolve nothing.
 */
package inc.zerofinancial.level.data.repositories.statementgraphql;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementGraphQLDataSourceFactoryImpl_Factory implements Factory<StatementGraphQLDataSourceFactoryImpl> {
  private final Provider<IStatementGraphQLLocalDataSource> localStatementDataSourceProvider;

  private final Provider<IStatementGraphQLRemoteDataSource> remoteStatementDataSourceProvider;

  public StatementGraphQLDataSourceFactoryImpl_Factory(
      Provider<IStatementGraphQLLocalDataSource> localStatementDataSourceProvider,
      Provider<IStatementGraphQLRemoteDataSource> remoteStatementDataSourceProvider) {
    this.localStatementDataSourceProvider = localStatementDataSourceProvider;
    this.remoteStatementDataSourceProvider = remoteStatementDataSourceProvider;
  }

  @Override
  public StatementGraphQLDataSourceFactoryImpl get() {
    // Java evaluates arguments left to right, so the local provider is asked before the remote
    // one. If the local provider throws, the remote provider is never called and no object is
    // built.
    return newInstance(localStatementDataSourceProvider.get(), remoteStatementDataSourceProvider.get());
  }

  public static StatementGraphQLDataSourceFactoryImpl_Factory create(
      Provider<IStatementGraphQLLocalDataSource> localStatementDataSourceProvider,
      Provider<IStatementGraphQLRemoteDataSource> remoteStatementDataSourceProvider) {
    return new StatementGraphQLDataSourceFactoryImpl_Factory(localStatementDataSourceProvider, remoteStatementDataSourceProvider);
  }

  // Parameter order is local first and remote second, and the constructor receives them in that
  // same order.
  public static StatementGraphQLDataSourceFactoryImpl newInstance(
      IStatementGraphQLLocalDataSource localStatementDataSource,
      IStatementGraphQLRemoteDataSource remoteStatementDataSource) {
    return new StatementGraphQLDataSourceFactoryImpl(localStatementDataSource, remoteStatementDataSource);
  }
}
