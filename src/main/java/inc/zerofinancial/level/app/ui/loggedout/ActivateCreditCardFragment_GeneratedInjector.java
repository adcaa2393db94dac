/*
 * Declares the entry point that fills the members of an ActivateCreditCardFragment.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public interface ActivateCreditCardFragment_GeneratedInjector {
  void injectActivateCreditCardFragment(ActivateCreditCardFragment activateCreditCardFragment);
}
