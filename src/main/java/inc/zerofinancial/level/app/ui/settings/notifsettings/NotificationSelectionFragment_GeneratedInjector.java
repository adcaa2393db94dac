/*
 * Declares the method a Hilt component implements to inject NotificationSelectionFragment.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

public interface NotificationSelectionFragment_GeneratedInjector {
  void injectNotificationSelectionFragment(NotificationSelectionFragment notificationSelectionFragment);
}
