/*
 * Declares the single method through which a component injects a BaseOnboardingFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface BaseOnboardingFragment_GeneratedInjector {
  void injectBaseOnboardingFragment(BaseOnboardingFragment baseOnboardingFragment);
}
