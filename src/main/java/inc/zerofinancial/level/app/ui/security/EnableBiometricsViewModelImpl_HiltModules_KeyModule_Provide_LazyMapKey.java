/*
 * Carries the fully qualified class name used as the lazy key for the key-set entry.
 */
package inc.zerofinancial.level.app.ui.security;

public final class EnableBiometricsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static EnableBiometricsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.security.EnableBiometricsViewModelImpl";
}
