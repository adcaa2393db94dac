/*
 * Builds TrxDetailViewModelImpl from seven constructor dependencies. These are the coroutine
 * context provider, a Moshi instance, product and transaction use cases, a geocoder manager, a
 * shared state manager and a prefs manager. After construction, the adapter is set through
 * BaseRecyclerViewModelImpl_MembersInjector. get is the only place that combines both steps.
 * create only stores the eight providers, and newInstance stops after the constructor.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.ITrxUseCases;
import inc.zerofinancial.level.manager.GeocoderManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class TrxDetailViewModelImpl_Factory implements Factory<TrxDetailViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ITrxUseCases> trxUseCasesProvider;

  private final Provider<GeocoderManager> geocoderManagerProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  /**
   * The one provider not passed to the constructor; it feeds the field write after construction.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  /**
   * Arguments are stored by position; since every parameter has a distinct type, a reordering
   * between create, this constructor and the fields would fail to compile rather than mix
   * dependencies.
   */
  public TrxDetailViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<Moshi> moshiProvider, Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<GeocoderManager> geocoderManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.trxUseCasesProvider = trxUseCasesProvider;
    this.geocoderManagerProvider = geocoderManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TrxDetailViewModelImpl get() {
    // Reads the seven constructor providers in the constructor's parameter order; each call asks
    // every provider again, and whether the objects are shared depends on each provider's scope.
    TrxDetailViewModelImpl instance = newInstance(contextProvider.get(), moshiProvider.get(), productUseCasesProvider.get(), trxUseCasesProvider.get(), geocoderManagerProvider.get(), sharedStateManagerProvider.get(), prefsManagerProvider.get());
    // Runs after the constructor returns, so construction-time code in the view model cannot count
    // on the adapter being present.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static TrxDetailViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider, Provider<Moshi> moshiProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<GeocoderManager> geocoderManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new TrxDetailViewModelImpl_Factory(contextProvider, moshiProvider, productUseCasesProvider, trxUseCasesProvider, geocoderManagerProvider, sharedStateManagerProvider, prefsManagerProvider, adapterProvider);
  }

  /**
   * Constructs without the adapter; a caller using this directly must still inject it, for example
   * with TrxDetailViewModelImpl_MembersInjector.
   */
  public static TrxDetailViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      Moshi moshi, IProductUseCases productUseCases, ITrxUseCases trxUseCases,
      GeocoderManager geocoderManager, ZeroSharedStateManager sharedStateManager,
      ZeroPrefsManager prefsManager) {
    return new TrxDetailViewModelImpl(contextProvider, moshi, productUseCases, trxUseCases, geocoderManager, sharedStateManager, prefsManager);
  }
}
