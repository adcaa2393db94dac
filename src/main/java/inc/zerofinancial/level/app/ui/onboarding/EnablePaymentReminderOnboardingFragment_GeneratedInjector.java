/*
 * Declares the single method through which a component injects an
 * EnablePaymentReminderOnboardingFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface EnablePaymentReminderOnboardingFragment_GeneratedInjector {
  void injectEnablePaymentReminderOnboardingFragment(
      EnablePaymentReminderOnboardingFragment enablePaymentReminderOnboardingFragment);
}
