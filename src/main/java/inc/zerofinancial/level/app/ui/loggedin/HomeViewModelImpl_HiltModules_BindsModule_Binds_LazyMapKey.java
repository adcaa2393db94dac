/*
 * Holds the fully qualified class name used as HomeViewModelImpl's lazy key in the binds map.
 */
package inc.zerofinancial.level.app.ui.loggedin;

public final class HomeViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.loggedin.HomeViewModelImpl";
}
