/*
 * Builds SavvyMoneyViewModelImpl instances for Dagger. get takes a coroutine context provider,
 * customer GraphQL use cases and a prefs manager from the three stored providers, in that order,
 * and passes them to newInstance, which calls the constructor. Nothing is cached here, so every
 * get call constructs a new view model.
 */
package inc.zerofinancial.level.app.ui.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class SavvyMoneyViewModelImpl_Factory implements Factory<SavvyMoneyViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public SavvyMoneyViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SavvyMoneyViewModelImpl get() {
    // The providers are queried on each call, so each view model receives whatever instances their
    // scoping yields.
    return newInstance(contextProvider.get(), customerUseCasesProvider.get(), prefsManagerProvider.get());
  }

  public static SavvyMoneyViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new SavvyMoneyViewModelImpl_Factory(contextProvider, customerUseCasesProvider, prefsManagerProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, without going through the
   * providers.
   */
  public static SavvyMoneyViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ICustomerGraphQLUseCases customerUseCases, ZeroPrefsManager prefsManager) {
    return new SavvyMoneyViewModelImpl(contextProvider, customerUseCases, prefsManager);
  }
}
