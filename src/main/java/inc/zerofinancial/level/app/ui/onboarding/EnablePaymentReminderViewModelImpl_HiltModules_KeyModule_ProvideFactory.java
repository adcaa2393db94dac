/*
 * Exposes KeyModule's constant true for EnablePaymentReminderViewModelImpl as a Factory<Boolean>,
 * forwarding each get() to KeyModule.provide().
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;

public final class EnablePaymentReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnablePaymentReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnablePaymentReminderViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, so create() returns one shared, stateless
   * factory every time.
   */
  private static final class InstanceHolder {
    static final EnablePaymentReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnablePaymentReminderViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
