/*
 * Declares the method through which a component implementing this interface fills in a
 * PaymentDetailsFragment's injected members.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
