/*
 * Supplies the transaction data repository to the Dagger graph by delegating to
 * RepositoryModule.INSTANCE. Each get() pulls one value from each of its three providers, in the
 * order data source factory, Moshi, ZeroPrefsManager. It passes them to the static
 * provideTrxDataRepository, which turns a null module result into an exception through
 * Preconditions.checkNotNullFromProvides.
 */
package inc.zerofinancial.level.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.trx.ITrxDataSourceFactory;
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataRepository;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class RepositoryModule_ProvideTrxDataRepositoryFactory implements Factory<ITrxDataRepository> {
  /**
   * Every provider is queried again on each get() call, so whether dependencies are shared or
   * rebuilt depends on how those providers are scoped.
   */
  private final Provider<ITrxDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public RepositoryModule_ProvideTrxDataRepositoryFactory(
      Provider<ITrxDataSourceFactory> dataSourceFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.moshiProvider = moshiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ITrxDataRepository get() {
    return provideTrxDataRepository(dataSourceFactoryProvider.get(), moshiProvider.get(), prefsManagerProvider.get());
  }

  public static RepositoryModule_ProvideTrxDataRepositoryFactory create(
      Provider<ITrxDataSourceFactory> dataSourceFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new RepositoryModule_ProvideTrxDataRepositoryFactory(dataSourceFactoryProvider, moshiProvider, prefsManagerProvider);
  }

  /**
   * Static, so code already holding the three dependencies can build the repository without
   * provider wrappers and still gets the non-null check.
   */
  public static ITrxDataRepository provideTrxDataRepository(ITrxDataSourceFactory dataSourceFactory,
      Moshi moshi, ZeroPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTrxDataRepository(dataSourceFactory, moshi, prefsManager));
  }
}
