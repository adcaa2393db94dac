/*
 * Declares the method a Hilt component implements to inject a HomeFragment's fields.
 */
package inc.zerofinancial.level.app.ui.loggedin;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
