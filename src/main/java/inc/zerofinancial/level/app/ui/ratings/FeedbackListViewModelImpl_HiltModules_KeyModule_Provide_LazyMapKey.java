package inc.zerofinancial.level.app.ui.ratings;

public final class FeedbackListViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the view model's fully qualified name used as the key.
   */
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.ratings.FeedbackListViewModelImpl";

  // Keeps the view model type referenced for the lazy class key
  static FeedbackListViewModelImpl keepFieldType;
}
