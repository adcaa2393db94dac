/*
 * Declares the method a Hilt component implements to inject an OffersFragment's fields.
 */
package inc.zerofinancial.level.app.ui.loggedin;

public interface OffersFragment_GeneratedInjector {
  void injectOffersFragment(OffersFragment offersFragment);
}
