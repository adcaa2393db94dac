/*
 * Declares the single method a Hilt component implements to inject NotifPrefFragment.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

public interface NotifPrefFragment_GeneratedInjector {
  void injectNotifPrefFragment(NotifPrefFragment notifPrefFragment);
}
