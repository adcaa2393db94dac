/*
 * Declares the method a Hilt component uses to inject the fields of a CreditCardDetailsFragment.
 */
package inc.zerofinancial.level.app.ui.product;

public interface CreditCardDetailsFragment_GeneratedInjector {
  void injectCreditCardDetailsFragment(CreditCardDetailsFragment creditCardDetailsFragment);
}
