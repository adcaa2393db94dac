/*
 * Declares the single method through which a component injects an EnableNotificationsFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface EnableNotificationsFragment_GeneratedInjector {
  void injectEnableNotificationsFragment(EnableNotificationsFragment enableNotificationsFragment);
}
