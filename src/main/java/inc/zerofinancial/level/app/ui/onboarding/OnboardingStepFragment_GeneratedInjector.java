/*
 * Declares one method that injects the dependencies of an OnboardingStepFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface OnboardingStepFragment_GeneratedInjector {
  void injectOnboardingStepFragment(OnboardingStepFragment onboardingStepFragment);
}
