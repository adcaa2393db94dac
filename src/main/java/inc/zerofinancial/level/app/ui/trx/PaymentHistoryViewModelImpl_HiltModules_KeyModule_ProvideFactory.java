/*
 * Supplies the KeyModule constant as a Dagger Factory of Boolean. create always hands back one
 * shared instance from a nested holder class, which Java initializes on first access. get and
 * provide both end in the module method, so the value has a single source.
 */
package inc.zerofinancial.level.app.ui.trx;

import dagger.internal.Factory;

public final class PaymentHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static PaymentHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentHistoryViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
