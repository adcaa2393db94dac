package inc.zerofinancial.level.app.ui.welcome;

/**
 * Keeps the map key as a class name string, so a lookup does not need to load
 * WelcomeViewModelImpl.
 */
public final class WelcomeViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_NAME = "inc.zerofinancial.level.app.ui.welcome";

  private static final String CLASS_NAME = "WelcomeViewModelImpl";

  private static final String DEFAULT_BINDING_CLASS_NAME = PACKAGE_NAME + "." + CLASS_NAME;

  /**
   * This field is never read. It only keeps a typed reference to WelcomeViewModelImpl.
   */
  @SuppressWarnings("unused")
  static WelcomeViewModelImpl keepFieldType;

  /**
   * Fully qualified name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = DEFAULT_BINDING_CLASS_NAME;
}
