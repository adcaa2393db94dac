/*
 * Records the class name string that serves as the lazy map key for the key-set entry.
 */
package inc.zerofinancial.level.app.ui.security;

public final class UpdateAppViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdateAppViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.security.UpdateAppViewModelImpl";
}
