/*
 * Builds LoanContractsViewModelImpl instances for Dagger. get() first takes a coroutine context
 * provider and product use cases from its providers and passes them to newInstance, which runs the
 * constructor. It then hands a recycler adapter to the base class's members injector. The adapter
 * goes in only after the constructor returns, so the view model's constructor cannot use it. The
 * static create() and newInstance() let callers build either the factory from providers or the
 * view model from dependencies they already hold.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;

public final class LoanContractsViewModelImpl_Factory implements Factory<LoanContractsViewModelImpl> {
  /**
   * The providers are read on every get() call rather than when the factory is built, and
   * newInstance always calls the constructor, so each get() returns a new view model.
   */
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> useCasesProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public LoanContractsViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> useCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.useCasesProvider = useCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LoanContractsViewModelImpl get() {
    LoanContractsViewModelImpl instance = newInstance(contextProvider.get(), useCasesProvider.get());
    // Moving this line before construction is impossible, and dropping it leaves the base-class
    // adapter unset, because this factory sets the adapter nowhere else.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static LoanContractsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> useCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new LoanContractsViewModelImpl_Factory(contextProvider, useCasesProvider, adapterProvider);
  }

  public static LoanContractsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases useCases) {
    return new LoanContractsViewModelImpl(contextProvider, useCases);
  }
}
