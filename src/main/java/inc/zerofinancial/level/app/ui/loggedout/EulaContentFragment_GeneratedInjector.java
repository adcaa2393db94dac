/*
 * Declares the entry point that fills the members of an EulaContentFragment.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public interface EulaContentFragment_GeneratedInjector {
  void injectEulaContentFragment(EulaContentFragment eulaContentFragment);
}
