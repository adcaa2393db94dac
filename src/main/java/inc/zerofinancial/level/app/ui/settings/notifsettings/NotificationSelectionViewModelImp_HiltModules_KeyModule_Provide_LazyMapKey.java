package inc.zerofinancial.level.app.ui.settings.notifsettings;

public final class NotificationSelectionViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the view model class next to its key name.
  static NotificationSelectionViewModelImp keepFieldType;

  /**
   * Must spell NotificationSelectionViewModelImp's fully qualified name exactly like the other key
   * name.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationSelectionViewModelImp";
}
