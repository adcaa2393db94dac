package inc.zerofinancial.level.app.ui.ratings;

public final class ReviewUsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name used as the map key.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.ratings.ReviewUsViewModelImpl";

  // Keeps the view model type referenced for the lazy class key
  static ReviewUsViewModelImpl keepFieldType;
}
