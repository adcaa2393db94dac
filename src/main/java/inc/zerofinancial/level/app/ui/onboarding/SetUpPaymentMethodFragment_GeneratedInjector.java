/*
 * Declares one method that injects the dependencies of a SetUpPaymentMethodFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface SetUpPaymentMethodFragment_GeneratedInjector {
  void injectSetUpPaymentMethodFragment(SetUpPaymentMethodFragment setUpPaymentMethodFragment);
}
