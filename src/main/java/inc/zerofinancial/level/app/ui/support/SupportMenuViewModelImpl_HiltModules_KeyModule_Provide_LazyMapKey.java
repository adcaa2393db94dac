/*
 * Gives the key entry's lazy map key as a class-name string, beside a field typed to the view
 * model.
 */
package inc.zerofinancial.level.app.ui.support;

public final class SupportMenuViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static SupportMenuViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.support.SupportMenuViewModelImpl";
}
