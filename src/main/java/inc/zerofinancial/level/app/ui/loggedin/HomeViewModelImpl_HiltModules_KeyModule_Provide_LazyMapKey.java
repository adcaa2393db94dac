/*
 * Holds the fully qualified class name used as HomeViewModelImpl's lazy key in the key set.
 */
package inc.zerofinancial.level.app.ui.loggedin;

public final class HomeViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.loggedin.HomeViewModelImpl";
}
