/*
 * Declares the single method through which a component injects an EnablePaymentReminderFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface EnablePaymentReminderFragment_GeneratedInjector {
  void injectEnablePaymentReminderFragment(
      EnablePaymentReminderFragment enablePaymentReminderFragment);
}
