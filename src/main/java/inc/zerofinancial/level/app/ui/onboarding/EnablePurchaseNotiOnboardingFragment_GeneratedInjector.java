/*
 * Declares one method that takes an EnablePurchaseNotiOnboardingFragment and injects its
 * dependencies into it.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface EnablePurchaseNotiOnboardingFragment_GeneratedInjector {
  void injectEnablePurchaseNotiOnboardingFragment(
      EnablePurchaseNotiOnboardingFragment enablePurchaseNotiOnboardingFragment);
}
