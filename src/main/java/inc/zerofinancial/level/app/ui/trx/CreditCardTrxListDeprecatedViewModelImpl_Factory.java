/*
 * Builds CreditCardTrxListDeprecatedViewModelImpl instances for Dagger in two steps. First it
 * constructs the view model from four providers: coroutine context, product use cases, transaction
 * use cases and Moshi. Then it sets the DynamicRecyclerAdapter through the base class's member
 * injector. Every get() call asks each provider again, so whether dependencies are shared between
 * instances depends on how those providers are scoped. create() only wraps the providers, and
 * newInstance() constructs without the adapter.
 */
package inc.zerofinancial.level.app.ui.trx;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.ITrxUseCases;

public final class CreditCardTrxListDeprecatedViewModelImpl_Factory implements Factory<CreditCardTrxListDeprecatedViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ITrxUseCases> trxUseCasesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public CreditCardTrxListDeprecatedViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider, Provider<Moshi> moshiProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.trxUseCasesProvider = trxUseCasesProvider;
    this.moshiProvider = moshiProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CreditCardTrxListDeprecatedViewModelImpl get() {
    // Arguments are passed in the constructor's parameter order. The adapter is not a constructor
    // parameter and is resolved separately on the next line.
    CreditCardTrxListDeprecatedViewModelImpl instance = newInstance(contextProvider.get(), productUseCasesProvider.get(), trxUseCasesProvider.get(), moshiProvider.get());
    // The adapter arrives only after the constructor returns, so nothing run during construction
    // can use it.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static CreditCardTrxListDeprecatedViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider, Provider<Moshi> moshiProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new CreditCardTrxListDeprecatedViewModelImpl_Factory(contextProvider, productUseCasesProvider, trxUseCasesProvider, moshiProvider, adapterProvider);
  }

  /**
   * Constructs the view model without injecting the adapter. A caller using this directly must
   * call injectAdapter itself, as get() does.
   */
  public static CreditCardTrxListDeprecatedViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider, IProductUseCases productUseCases,
      ITrxUseCases trxUseCases, Moshi moshi) {
    return new CreditCardTrxListDeprecatedViewModelImpl(contextProvider, productUseCases, trxUseCases, moshi);
  }
}
