/*
 * Declares the method through which a Hilt component injects the dependencies of an
 * AppSettingsFragment.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

public interface AppSettingsFragment_GeneratedInjector {
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
