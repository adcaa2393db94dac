package inc.zerofinancial.level.app.ui.settings.notifsettings;

public final class NotifPrefViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the view model class next to its key name.
  static NotifPrefViewModelImpl keepFieldType;

  /**
   * Must match the other key name for NotifPrefViewModelImpl so both map entries share one key.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.notifsettings.NotifPrefViewModelImpl";
}
