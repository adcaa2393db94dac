/*
 * Builds CreditCardDetailsViewModelImpl for Dagger in two steps. First, constructor injection of
 * six collaborators: coroutine context, IProductUseCases, ITrxUseCases, ICustomerGraphQLUseCases,
 * ZeroPrefsManager and Moshi. Second, field injection of two DynamicRecyclerAdapter instances
 * through CreditCardDetailsViewModelImpl_MembersInjector's static setters. The eight providers are
 * stored once and resolved on every get, so each call yields a new view model.
 */
package inc.zerofinancial.level.app.ui.product;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.ITrxUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class CreditCardDetailsViewModelImpl_Factory implements Factory<CreditCardDetailsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ITrxUseCases> trxUseCasesProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Both adapter providers have the same type. The constructor and create tell them apart only by
   * position, top first and bottom sheet second. Swapping the arguments still compiles but puts
   * each adapter in the other's field.
   */
  private final Provider<DynamicRecyclerAdapter> topAdapterProvider;

  private final Provider<DynamicRecyclerAdapter> bottomSheetAdapterProvider;

  public CreditCardDetailsViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider, Provider<Moshi> moshiProvider,
      Provider<DynamicRecyclerAdapter> topAdapterProvider,
      Provider<DynamicRecyclerAdapter> bottomSheetAdapterProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.trxUseCasesProvider = trxUseCasesProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.moshiProvider = moshiProvider;
    this.topAdapterProvider = topAdapterProvider;
    this.bottomSheetAdapterProvider = bottomSheetAdapterProvider;
  }

  @Override
  public CreditCardDetailsViewModelImpl get() {
    // The six constructor dependencies are resolved left to right. The view model exists, and its
    // constructor has run, before this factory assigns either adapter field. Constructor code
    // therefore cannot rely on the adapters.
    CreditCardDetailsViewModelImpl instance = newInstance(contextProvider.get(), productUseCasesProvider.get(), trxUseCasesProvider.get(), customerUseCasesProvider.get(), prefsManagerProvider.get(), moshiProvider.get());
    // The same static setters used by the members injector do the writes, top adapter before
    // bottom sheet adapter, each from its own provider call.
    CreditCardDetailsViewModelImpl_MembersInjector.injectTopAdapter(instance, topAdapterProvider.get());
    CreditCardDetailsViewModelImpl_MembersInjector.injectBottomSheetAdapter(instance, bottomSheetAdapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the eight providers in a new factory. Nothing is resolved until get is called.
   */
  public static CreditCardDetailsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider, Provider<Moshi> moshiProvider,
      Provider<DynamicRecyclerAdapter> topAdapterProvider,
      Provider<DynamicRecyclerAdapter> bottomSheetAdapterProvider) {
    return new CreditCardDetailsViewModelImpl_Factory(contextProvider, productUseCasesProvider, trxUseCasesProvider, customerUseCasesProvider, prefsManagerProvider, moshiProvider, topAdapterProvider, bottomSheetAdapterProvider);
  }

  /**
   * Calls the constructor only. A caller who uses this directly must still set topAdapter and
   * bottomSheetAdapter, for example through CreditCardDetailsViewModelImpl_MembersInjector.
   */
  public static CreditCardDetailsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases productUseCases, ITrxUseCases trxUseCases,
      ICustomerGraphQLUseCases customerUseCases, ZeroPrefsManager prefsManager, Moshi moshi) {
    return new CreditCardDetailsViewModelImpl(contextProvider, productUseCases, trxUseCases, customerUseCases, prefsManager, moshi);
  }
}
