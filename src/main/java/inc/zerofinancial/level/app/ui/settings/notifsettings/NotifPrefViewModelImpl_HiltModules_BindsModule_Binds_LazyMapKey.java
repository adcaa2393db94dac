package inc.zerofinancial.level.app.ui.settings.notifsettings;

public final class NotifPrefViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a typed reference to the view model class next to its key name.
  static NotifPrefViewModelImpl keepFieldType;

  /**
   * Equals NotifPrefViewModelImpl's fully qualified name and serves as its string map key.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.notifsettings.NotifPrefViewModelImpl";
}
