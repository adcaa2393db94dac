/*
 * Builds CreditCardTrxListViewModelImpl instances for Dagger. It constructs the view model from
 * the coroutine context, product use cases and transaction use cases, then sets the
 * DynamicRecyclerAdapter through the base class's member injector. Each get() call asks every
 * provider again, so how the providers are scoped decides what instances share. create() only
 * wraps providers, and newInstance() skips the adapter.
 */
package inc.zerofinancial.level.app.ui.trx;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.ITrxUseCases;

public final class CreditCardTrxListViewModelImpl_Factory implements Factory<CreditCardTrxListViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ITrxUseCases> trxUseCasesProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public CreditCardTrxListViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.trxUseCasesProvider = trxUseCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CreditCardTrxListViewModelImpl get() {
    // Only three constructor arguments are needed, because the adapter is not a constructor
    // parameter.
    CreditCardTrxListViewModelImpl instance = newInstance(contextProvider.get(), productUseCasesProvider.get(), trxUseCasesProvider.get());
    // The adapter is injected after construction, so the constructor cannot rely on it.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static CreditCardTrxListViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new CreditCardTrxListViewModelImpl_Factory(contextProvider, productUseCasesProvider, trxUseCasesProvider, adapterProvider);
  }

  /**
   * Constructs the view model without injecting the adapter. Callers that use this directly must
   * inject the adapter themselves.
   */
  public static CreditCardTrxListViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider, IProductUseCases productUseCases,
      ITrxUseCases trxUseCases) {
    return new CreditCardTrxListViewModelImpl(contextProvider, productUseCases, trxUseCases);
  }
}
