/*
 * Builds LoanContractViewModelImpl instances for Dagger from a coroutine context provider and
 * product use cases. Unlike the agreements and contracts-list factories, get() does not inject a
 * recycler adapter after construction. The view model therefore receives only its two constructor
 * arguments. Each get() fetches both dependencies again and returns a new instance.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;

public final class LoanContractViewModelImpl_Factory implements Factory<LoanContractViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> useCasesProvider;

  public LoanContractViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> useCasesProvider) {
    this.contextProvider = contextProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public LoanContractViewModelImpl get() {
    return newInstance(contextProvider.get(), useCasesProvider.get());
  }

  /**
   * create() wraps providers for later use, while newInstance() constructs immediately when the
   * caller already holds both dependencies.
   */
  public static LoanContractViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> useCasesProvider) {
    return new LoanContractViewModelImpl_Factory(contextProvider, useCasesProvider);
  }

  public static LoanContractViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases useCases) {
    return new LoanContractViewModelImpl(contextProvider, useCases);
  }
}
