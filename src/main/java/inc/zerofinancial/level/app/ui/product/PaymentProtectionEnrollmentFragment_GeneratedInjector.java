/*
 * Declares the hook through which Hilt injects dependencies into a
 * PaymentProtectionEnrollmentFragment.
 */
package inc.zerofinancial.level.app.ui.product;

public interface PaymentProtectionEnrollmentFragment_GeneratedInjector {
  void injectPaymentProtectionEnrollmentFragment(
      PaymentProtectionEnrollmentFragment paymentProtectionEnrollmentFragment);
}
