/*
 * Supplies the view model's fully qualified class name as the string form of the BindsModule lazy
 * class key.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

public final class AppSettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.appsettings.AppSettingsViewModelImpl";

  static AppSettingsViewModelImpl keepFieldType;
}
