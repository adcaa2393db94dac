/*
 * Builds TrxDataRepositoryImpl objects that need three collaborators: an ITrxDataSourceFactory, a
 * Moshi JSON instance and a ZeroPrefsManager. Each arrives through its own provider field, and
 * get() resolves all three together. newInstance() then passes them to the constructor in that
 * fixed order.
 */
package inc.zerofinancial.level.data.repositories.trx;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrxDataRepositoryImpl_Factory implements Factory<TrxDataRepositoryImpl> {
  private final Provider<ITrxDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public TrxDataRepositoryImpl_Factory(Provider<ITrxDataSourceFactory> dataSourceFactoryProvider,
      Provider<Moshi> moshiProvider, Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.moshiProvider = moshiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public TrxDataRepositoryImpl get() {
    // Providers are queried in argument order: data source factory, then Moshi, then prefs
    // manager. If an earlier one throws, the later ones are not called and no repository is
    // created.
    return newInstance(dataSourceFactoryProvider.get(), moshiProvider.get(), prefsManagerProvider.get());
  }

  public static TrxDataRepositoryImpl_Factory create(
      Provider<ITrxDataSourceFactory> dataSourceFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new TrxDataRepositoryImpl_Factory(dataSourceFactoryProvider, moshiProvider, prefsManagerProvider);
  }

  public static TrxDataRepositoryImpl newInstance(ITrxDataSourceFactory dataSourceFactory,
      Moshi moshi, ZeroPrefsManager prefsManager) {
    return new TrxDataRepositoryImpl(dataSourceFactory, moshi, prefsManager);
  }
}
