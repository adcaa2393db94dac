/*
 * Supplies the PaymentDetailsViewModelImpl KeyModule constant as a Factory of Boolean. create
 * always returns one shared instance from a holder class, initialized on first access. get and
 * provide both go through the module method, which keeps the value defined in one place.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import dagger.internal.Factory;

public final class PaymentDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static PaymentDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentDetailsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
