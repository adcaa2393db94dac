package inc.zerofinancial.level.app.ui.ratings;

public final class FeedbackConfirmationViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, since the map key is this string.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.ratings.FeedbackConfirmationViewModelImpl";

  // Keeps the view model type referenced for the lazy class key
  static FeedbackConfirmationViewModelImpl keepFieldType;
}
