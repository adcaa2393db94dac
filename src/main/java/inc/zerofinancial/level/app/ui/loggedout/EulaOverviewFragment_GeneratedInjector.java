/*
 * Declares the entry point that fills the members of an EulaOverviewFragment.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public interface EulaOverviewFragment_GeneratedInjector {
  void injectEulaOverviewFragment(EulaOverviewFragment eulaOverviewFragment);
}
