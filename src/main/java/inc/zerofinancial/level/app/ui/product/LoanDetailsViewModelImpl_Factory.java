/*
 * Builds LoanDetailsViewModelImpl for Dagger in two steps. First, constructor injection of a
 * coroutine context provider, IProductUseCases, ICustomerGraphQLUseCases and ZeroPrefsManager.
 * Second, injection of a DynamicRecyclerAdapter into the inherited adapter field through
 * BaseRecyclerViewModelImpl_MembersInjector. All five providers are resolved on every get, so each
 * call returns a new view model.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class LoanDetailsViewModelImpl_Factory implements Factory<LoanDetailsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  /**
   * The adapter is not a constructor argument. It is injected afterwards into a field declared by
   * the base recycler view model.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public LoanDetailsViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LoanDetailsViewModelImpl get() {
    // Dependencies are resolved left to right, and the constructor runs before the adapter is
    // assigned, so constructor code cannot rely on it.
    LoanDetailsViewModelImpl instance = newInstance(contextProvider.get(), productUseCasesProvider.get(), customerUseCasesProvider.get(), prefsManagerProvider.get());
    // The base-class injector's static setter writes the field, because this view model's own
    // injector is not used here.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static LoanDetailsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new LoanDetailsViewModelImpl_Factory(contextProvider, productUseCasesProvider, customerUseCasesProvider, prefsManagerProvider, adapterProvider);
  }

  /**
   * Calls the constructor only. A caller using this directly must still set the adapter, for
   * example through BaseRecyclerViewModelImpl_MembersInjector.injectAdapter.
   */
  public static LoanDetailsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases productUseCases, ICustomerGraphQLUseCases customerUseCases,
      ZeroPrefsManager prefsManager) {
    return new LoanDetailsViewModelImpl(contextProvider, productUseCases, customerUseCases, prefsManager);
  }
}
