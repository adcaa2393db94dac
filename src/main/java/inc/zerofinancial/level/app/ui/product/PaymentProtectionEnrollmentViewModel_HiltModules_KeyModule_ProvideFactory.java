/*
 * Exposes the KeyModule's constant true entry for PaymentProtectionEnrollmentViewModel as a Dagger
 * factory, so Hilt's key set lists that view model.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.internal.Factory;

public final class PaymentProtectionEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which the JVM creates when InstanceHolder is first
   * initialized.
   */
  public static PaymentProtectionEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentProtectionEnrollmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentProtectionEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentProtectionEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
