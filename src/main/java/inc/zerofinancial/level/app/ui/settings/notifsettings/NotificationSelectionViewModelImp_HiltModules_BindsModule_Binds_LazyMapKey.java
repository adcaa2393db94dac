package inc.zerofinancial.level.app.ui.settings.notifsettings;

public final class NotificationSelectionViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a typed reference to the view model class next to its key name.
  static NotificationSelectionViewModelImp keepFieldType;

  /**
   * Equals NotificationSelectionViewModelImp's fully qualified name, used as the string form of
   * the key.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationSelectionViewModelImp";
}
