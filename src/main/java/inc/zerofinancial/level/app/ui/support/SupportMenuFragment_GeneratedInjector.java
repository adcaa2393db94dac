/*
 * Declares the one method that injects fields into a SupportMenuFragment.
 */
package inc.zerofinancial.level.app.ui.support;

public interface SupportMenuFragment_GeneratedInjector {
  void injectSupportMenuFragment(SupportMenuFragment supportMenuFragment);
}
