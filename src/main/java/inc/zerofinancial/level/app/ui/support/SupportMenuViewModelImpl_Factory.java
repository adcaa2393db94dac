/*
 * Builds SupportMenuViewModelImpl from six providers. Five of them (coroutine context, user use
 * cases, customer GraphQL use cases, gateway manager and prefs manager) feed the constructor. The
 * sixth, the DynamicRecyclerAdapter, is injected afterward through the base recycler view model's
 * members injector. Every get call asks each provider again, so sharing depends on the providers'
 * scoping. The static create and newInstance methods let a component wire the factory or build an
 * instance directly.
 */
package inc.zerofinancial.level.app.ui.support;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.domain.usecases.IUserUseCases;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class SupportMenuViewModelImpl_Factory implements Factory<SupportMenuViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IUserUseCases> userUseCasesProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<ZeroGatewayManager> zeroGatewayManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public SupportMenuViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserUseCases> userUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.zeroGatewayManagerProvider = zeroGatewayManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SupportMenuViewModelImpl get() {
    // Arguments are passed by position, in the same order as the constructor's parameters;
    // reordering the providers here without matching the constructor would hand the wrong
    // dependency to any slot whose types coincide.
    SupportMenuViewModelImpl instance = newInstance(contextProvider.get(), userUseCasesProvider.get(), customerUseCasesProvider.get(), zeroGatewayManagerProvider.get(), prefsManagerProvider.get());
    // The adapter is applied only after construction, so the constructor itself cannot rely on it
    // being present.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor, so callers must keep the prefs
   * manager before the adapter.
   */
  public static SupportMenuViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserUseCases> userUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new SupportMenuViewModelImpl_Factory(contextProvider, userUseCasesProvider, customerUseCasesProvider, zeroGatewayManagerProvider, prefsManagerProvider, adapterProvider);
  }

  /**
   * This static path builds the view model from resolved dependencies but skips adapter injection,
   * so a caller using it alone gets an instance with no adapter set.
   */
  public static SupportMenuViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IUserUseCases userUseCases, ICustomerGraphQLUseCases customerUseCases,
      ZeroGatewayManager zeroGatewayManager, ZeroPrefsManager prefsManager) {
    return new SupportMenuViewModelImpl(contextProvider, userUseCases, customerUseCases, zeroGatewayManager, prefsManager);
  }
}
