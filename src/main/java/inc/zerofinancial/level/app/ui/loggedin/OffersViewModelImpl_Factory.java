/*
 * Builds OffersViewModelImpl objects in two steps. get() takes one value from each of six
 * providers and passes them to the constructor through newInstance. It then sets the adapter
 * member with a value from a seventh provider. create wraps the seven providers in a new factory
 * and builds nothing yet. newInstance builds the object from values already in hand but does no
 * member injection.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.deeplink.DeepLinkManager;
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecasesexternal.IMarketContentUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class OffersViewModelImpl_Factory implements Factory<OffersViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<IMarketContentUseCases> marketContentUseCasesProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Held apart from the constructor providers because the adapter is set on the object after
   * construction, not passed to the constructor.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public OffersViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IMarketContentUseCases> marketContentUseCasesProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.marketContentUseCasesProvider = marketContentUseCasesProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public OffersViewModelImpl get() {
    // Each call reads every provider once, left to right as Java evaluates arguments. Whether a
    // value is new or shared depends on how each provider is bound.
    OffersViewModelImpl instance = newInstance(contextProvider.get(), customerUseCasesProvider.get(), productUseCasesProvider.get(), prefsManagerProvider.get(), marketContentUseCasesProvider.get(), deepLinkManagerProvider.get());
    // Runs only after the constructor returns, so code inside the constructor finds no adapter set
    // by this factory. The write goes through the base recycler view model's injector.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory holding the given providers. No provider is read until get()
   * runs.
   */
  public static OffersViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IMarketContentUseCases> marketContentUseCasesProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new OffersViewModelImpl_Factory(contextProvider, customerUseCasesProvider, productUseCasesProvider, prefsManagerProvider, marketContentUseCasesProvider, deepLinkManagerProvider, adapterProvider);
  }

  /**
   * A plain constructor call, so an object built only here has no adapter set.
   */
  public static OffersViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ICustomerGraphQLUseCases customerUseCases, IProductUseCases productUseCases,
      ZeroPrefsManager prefsManager, IMarketContentUseCases marketContentUseCases,
      DeepLinkManager deepLinkManager) {
    return new OffersViewModelImpl(contextProvider, customerUseCases, productUseCases, prefsManager, marketContentUseCases, deepLinkManager);
  }
}
