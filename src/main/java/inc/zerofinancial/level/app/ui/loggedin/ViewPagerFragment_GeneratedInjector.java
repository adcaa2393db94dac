/*
 * Declares the entry point that fills the members of a ViewPagerFragment.
 */
package inc.zerofinancial.level.app.ui.loggedin;

public interface ViewPagerFragment_GeneratedInjector {
  void injectViewPagerFragment(ViewPagerFragment viewPagerFragment);
}
