/*
 * Builds UserProfileViewModelImpl in two steps. get pulls one value from each of six providers and
 * passes them to newInstance, which calls the constructor. It then takes the adapter from the
 * seventh provider and sets it through the base recycler view model's injector. create and the
 * constructor only store the seven providers, and a caller who uses newInstance directly gets an
 * object with no adapter set.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class UserProfileViewModelImpl_Factory implements Factory<UserProfileViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IUserIdentityUseCases> userIdentityUseCasesProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroGatewayManager> gatewayManagerProvider;

  /**
   * The adapter is not a constructor argument: it is injected into the base class after
   * construction, so it is held apart from the six constructor providers.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public UserProfileViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroGatewayManager> gatewayManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.userIdentityUseCasesProvider = userIdentityUseCasesProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.gatewayManagerProvider = gatewayManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserProfileViewModelImpl get() {
    // Values are fetched in the constructor's parameter order: context, identity use cases,
    // customer use cases, prefs, shared state, then gateway.
    UserProfileViewModelImpl instance = newInstance(contextProvider.get(), userIdentityUseCasesProvider.get(), customerUseCasesProvider.get(), prefsManagerProvider.get(), sharedStateManagerProvider.get(), gatewayManagerProvider.get());
    // The adapter is set only after the constructor returns, so code running inside the view
    // model's constructor cannot see it yet.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static UserProfileViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroGatewayManager> gatewayManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    // Wraps the providers without calling any of them; values are fetched only when get runs.
    return new UserProfileViewModelImpl_Factory(contextProvider, userIdentityUseCasesProvider, customerUseCasesProvider, prefsManagerProvider, sharedStateManagerProvider, gatewayManagerProvider, adapterProvider);
  }

  /**
   * Only constructs the object; the adapter stays unset, since get is the step that adds it.
   */
  public static UserProfileViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IUserIdentityUseCases userIdentityUseCases, ICustomerGraphQLUseCases customerUseCases,
      ZeroPrefsManager prefsManager, ZeroSharedStateManager sharedStateManager,
      ZeroGatewayManager gatewayManager) {
    return new UserProfileViewModelImpl(contextProvider, userIdentityUseCases, customerUseCases, prefsManager, sharedStateManager, gatewayManager);
  }
}
