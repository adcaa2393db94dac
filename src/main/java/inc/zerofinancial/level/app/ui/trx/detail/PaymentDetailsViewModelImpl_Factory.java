/*
 * Builds PaymentDetailsViewModelImpl in two steps. The constructor takes the coroutine context
 * provider, the product use cases and the transaction use cases. The adapter is then set through
 * BaseRecyclerViewModelImpl_MembersInjector rather than through an injector of this class. The
 * adapter provider is therefore held here but never passed to the constructor. create wraps the
 * providers, and newInstance covers construction only.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.ITrxUseCases;

public final class PaymentDetailsViewModelImpl_Factory implements Factory<PaymentDetailsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ITrxUseCases> trxUseCasesProvider;

  /**
   * Read only in get, after construction, for the base injector's field write.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public PaymentDetailsViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider, Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.trxUseCasesProvider = trxUseCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PaymentDetailsViewModelImpl get() {
    PaymentDetailsViewModelImpl instance = newInstance(contextProvider.get(), productUseCasesProvider.get(), trxUseCasesProvider.get());
    // The instance goes to the base type's injector, so this class must stay assignable to that
    // method's parameter type for the call to compile.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static PaymentDetailsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider, Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new PaymentDetailsViewModelImpl_Factory(contextProvider, productUseCasesProvider, trxUseCasesProvider, adapterProvider);
  }

  /**
   * Leaves the adapter unset; callers going through this path must inject it separately.
   */
  public static PaymentDetailsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases productUseCases, ITrxUseCases trxUseCases) {
    return new PaymentDetailsViewModelImpl(contextProvider, productUseCases, trxUseCases);
  }
}
