package inc.zerofinancial.level.app.ui.settings.userprofile;

public final class UserProfileViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key by name; must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName =
      "inc.zerofinancial.level.app.ui.settings.userprofile.UserProfileViewModelImpl";

  // Keeps a reference to the key class so it is not stripped.
  static UserProfileViewModelImpl keepFieldType;
}
