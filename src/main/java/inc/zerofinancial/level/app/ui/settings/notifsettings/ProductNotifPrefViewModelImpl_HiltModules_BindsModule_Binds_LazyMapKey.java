package inc.zerofinancial.level.app.ui.settings.notifsettings;

public final class ProductNotifPrefViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Map key held as a string name; it must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName =
      "inc.zerofinancial.level.app.ui.settings.notifsettings.ProductNotifPrefViewModelImpl";

  // Keeps a reference to the key class so it is not stripped.
  static ProductNotifPrefViewModelImpl keepFieldType;
}
