/*
 * Builds PaymentProtectionEnrollmentViewModel instances for Dagger from three providers: a
 * coroutine context provider, enrollment use cases and product use cases. create stores the
 * providers, and get takes one value from each and passes them in that order to newInstance, which
 * calls the constructor. The view model receives everything through its constructor, so no member
 * injection step follows construction.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IEnrollPaymentProtectionUseCases;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;

public final class PaymentProtectionEnrollmentViewModel_Factory implements Factory<PaymentProtectionEnrollmentViewModel> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IEnrollPaymentProtectionUseCases> enrollUseCasesProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  public PaymentProtectionEnrollmentViewModel_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IEnrollPaymentProtectionUseCases> enrollUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider) {
    this.contextProvider = contextProvider;
    this.enrollUseCasesProvider = enrollUseCasesProvider;
    this.productUseCasesProvider = productUseCasesProvider;
  }

  @Override
  public PaymentProtectionEnrollmentViewModel get() {
    // Every provider is queried again on each call, and each call constructs a new view model.
    return newInstance(contextProvider.get(), enrollUseCasesProvider.get(), productUseCasesProvider.get());
  }

  public static PaymentProtectionEnrollmentViewModel_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IEnrollPaymentProtectionUseCases> enrollUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider) {
    return new PaymentProtectionEnrollmentViewModel_Factory(contextProvider, enrollUseCasesProvider, productUseCasesProvider);
  }

  /**
   * Because this method is static, code that already holds the three dependencies can build the
   * view model without providers.
   */
  public static PaymentProtectionEnrollmentViewModel newInstance(
      ICoroutineContextProvider contextProvider, IEnrollPaymentProtectionUseCases enrollUseCases,
      IProductUseCases productUseCases) {
    return new PaymentProtectionEnrollmentViewModel(contextProvider, enrollUseCases, productUseCases);
  }
}
