package inc.zerofinancial.level.app.ui.ratings;

public final class FeedbackListViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name used as the map key.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.ratings.FeedbackListViewModelImpl";

  // Keeps the view model type referenced for the lazy class key
  static FeedbackListViewModelImpl keepFieldType;
}
