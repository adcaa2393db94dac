/*
 * Holds MainViewModelImpl's fully qualified class name as a string key, next to a static field
 * typed as that class.
 */
package inc.zerofinancial.level.app.ui.main;

public final class MainViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.main.MainViewModelImpl";
}
