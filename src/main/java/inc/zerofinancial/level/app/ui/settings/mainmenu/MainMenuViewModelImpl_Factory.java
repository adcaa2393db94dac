/*
 * Builds MainMenuViewModelImpl instances for Dagger. Seven dependencies, including user and
 * identity use cases and an Auth0 CredentialsManager, go through the constructor via newInstance.
 * The recycler adapter is then set through the base-class member injector before get() returns.
 * create wraps eight providers, and each get() call reads every provider once and produces a new
 * view model.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu;

import com.auth0.android.authentication.storage.CredentialsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases;
import inc.zerofinancial.level.domain.usecases.IUserUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroUserManager;

public final class MainMenuViewModelImpl_Factory implements Factory<MainMenuViewModelImpl> {
  /**
   * The adapter provider is kept apart from the seven constructor dependencies and is used only
   * after construction.
   */
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IUserIdentityUseCases> userIdentityUseCasesProvider;

  private final Provider<IUserUseCases> userUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<ZeroUserManager> userManagerProvider;

  private final Provider<CredentialsManager> auth0CredentialsManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public MainMenuViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<IUserUseCases> userUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroUserManager> userManagerProvider,
      Provider<CredentialsManager> auth0CredentialsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.userIdentityUseCasesProvider = userIdentityUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.userManagerProvider = userManagerProvider;
    this.auth0CredentialsManagerProvider = auth0CredentialsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MainMenuViewModelImpl get() {
    // Arguments follow the constructor's parameter order. The adapter provider is not read here
    // because the adapter is not a constructor argument.
    MainMenuViewModelImpl instance = newInstance(contextProvider.get(), userIdentityUseCasesProvider.get(), userUseCasesProvider.get(), prefsManagerProvider.get(), customerUseCasesProvider.get(), userManagerProvider.get(), auth0CredentialsManagerProvider.get());
    // newInstance passes no adapter, so the adapter comes only from this call. Removing it would
    // return a view model that has not received its adapter. This is the same step
    // MainMenuViewModelImpl_MembersInjector performs.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * This only stores the eight providers; none of them is read until get() is called.
   */
  public static MainMenuViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<IUserUseCases> userUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroUserManager> userManagerProvider,
      Provider<CredentialsManager> auth0CredentialsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new MainMenuViewModelImpl_Factory(contextProvider, userIdentityUseCasesProvider, userUseCasesProvider, prefsManagerProvider, customerUseCasesProvider, userManagerProvider, auth0CredentialsManagerProvider, adapterProvider);
  }

  /**
   * This runs only the constructor with the seven resolved dependencies. Direct callers must set
   * the adapter separately, for example through
   * BaseRecyclerViewModelImpl_MembersInjector.injectAdapter.
   */
  public static MainMenuViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IUserIdentityUseCases userIdentityUseCases, IUserUseCases userUseCases,
      ZeroPrefsManager prefsManager, ICustomerGraphQLUseCases customerUseCases,
      ZeroUserManager userManager, CredentialsManager auth0CredentialsManager) {
    return new MainMenuViewModelImpl(contextProvider, userIdentityUseCases, userUseCases, prefsManager, customerUseCases, userManager, auth0CredentialsManager);
  }
}
