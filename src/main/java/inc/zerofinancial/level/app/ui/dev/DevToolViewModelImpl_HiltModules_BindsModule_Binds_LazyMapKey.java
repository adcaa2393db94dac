/*
 * Names DevToolViewModelImpl by string for BindsModule's lazy class key, with a typed field that
 * references the class.
 */
package inc.zerofinancial.level.app.ui.dev;

public final class DevToolViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static DevToolViewModelImpl keepFieldType = null;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.dev.DevToolViewModelImpl";
}
