/*
 * Declares one method that injects the dependencies of an EnrollAutopayFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface EnrollAutopayFragment_GeneratedInjector {
  void injectEnrollAutopayFragment(EnrollAutopayFragment enrollAutopayFragment);
}
