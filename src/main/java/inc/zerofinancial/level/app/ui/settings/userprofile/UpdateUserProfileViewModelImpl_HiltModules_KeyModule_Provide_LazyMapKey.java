package inc.zerofinancial.level.app.ui.settings.userprofile;

public final class UpdateUserProfileViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key by name; must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName =
      "inc.zerofinancial.level.app.ui.settings.userprofile.UpdateUserProfileViewModelImpl";

  // Keeps a reference to the key class so it is not stripped.
  static UpdateUserProfileViewModelImpl keepFieldType;
}
