/*
 * Builds PaymentHistoryViewModelImpl instances for Dagger in two steps. The constructor receives
 * the coroutine context provider, the product use cases and the transaction use cases. The adapter
 * is then written into a field through the members injector. An instance returned by get is
 * complete only after both steps. create only wraps the four providers, while newInstance performs
 * the constructor step alone.
 */
package inc.zerofinancial.level.app.ui.trx;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.ITrxUseCases;

public final class PaymentHistoryViewModelImpl_Factory implements Factory<PaymentHistoryViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ITrxUseCases> trxUseCasesProvider;

  /**
   * Unlike the other three providers, this one never feeds the constructor; get reads it only
   * after the object exists.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public PaymentHistoryViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider, Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.trxUseCasesProvider = trxUseCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PaymentHistoryViewModelImpl get() {
    // Each call asks every provider anew; whether the same dependency object comes back each time
    // depends on how that provider is scoped.
    PaymentHistoryViewModelImpl instance = newInstance(contextProvider.get(), productUseCasesProvider.get(), trxUseCasesProvider.get());
    // The constructor has already returned by this point, so code running during construction
    // cannot rely on the adapter being set.
    PaymentHistoryViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static PaymentHistoryViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider, Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new PaymentHistoryViewModelImpl_Factory(contextProvider, productUseCasesProvider, trxUseCasesProvider, adapterProvider);
  }

  /**
   * Skips field injection, so a caller using this directly must set the adapter itself, for
   * example through the members injector's injectAdapter.
   */
  public static PaymentHistoryViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases productUseCases, ITrxUseCases trxUseCases) {
    return new PaymentHistoryViewModelImpl(contextProvider, productUseCases, trxUseCases);
  }
}
