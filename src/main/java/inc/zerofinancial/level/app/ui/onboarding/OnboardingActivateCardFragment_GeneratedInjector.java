/*
 * Declares one method that injects the dependencies of an OnboardingActivateCardFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface OnboardingActivateCardFragment_GeneratedInjector {
  void injectOnboardingActivateCardFragment(OnboardingActivateCardFragment onboardingActivateCardFragment);
}
