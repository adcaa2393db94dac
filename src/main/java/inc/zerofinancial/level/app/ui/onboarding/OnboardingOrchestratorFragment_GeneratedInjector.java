/*
 * Declares one method that injects the dependencies of an OnboardingOrchestratorFragment instance.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface OnboardingOrchestratorFragment_GeneratedInjector {
  void injectOnboardingOrchestratorFragment(
      OnboardingOrchestratorFragment onboardingOrchestratorFragment);
}
