/*
 * Supplies the view model's fully qualified class name as the string form of the KeyModule lazy
 * class key; it must match the BindsModule key.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

public final class AppSettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.appsettings.AppSettingsViewModelImpl";

  static AppSettingsViewModelImpl keepFieldType;
}
