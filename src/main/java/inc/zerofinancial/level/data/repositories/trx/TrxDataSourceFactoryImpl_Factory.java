/*
 * Creates TrxDataSourceFactoryImpl objects from a local and a remote transaction data source. The
 * two providers are captured by create() or the constructor and resolved only inside get(). Each
 * call therefore returns a new object built from what the providers return at that time.
 */
package inc.zerofinancial.level.data.repositories.trx;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrxDataSourceFactoryImpl_Factory implements Factory<TrxDataSourceFactoryImpl> {
  private final Provider<ITrxLocalDataSource> localDataSourceProvider;

  private final Provider<ITrxRemoteDataSource> remoteDataSourceProvider;

  public TrxDataSourceFactoryImpl_Factory(
      Provider<ITrxLocalDataSource> localDataSourceProvider,
      Provider<ITrxRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TrxDataSourceFactoryImpl get() {
    // Local is resolved before remote because Java evaluates call arguments left to right.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TrxDataSourceFactoryImpl_Factory create(
      Provider<ITrxLocalDataSource> localDataSourceProvider,
      Provider<ITrxRemoteDataSource> remoteDataSourceProvider) {
    return new TrxDataSourceFactoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  // Direct path for when both sources are already available; no checks are made on them.
  public static TrxDataSourceFactoryImpl newInstance(ITrxLocalDataSource localDataSource,
      ITrxRemoteDataSource remoteDataSource) {
    return new TrxDataSourceFactoryImpl(localDataSource, remoteDataSource);
  }
}
