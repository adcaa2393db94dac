/*
 * Holds OffersViewModelImpl's fully qualified class name as a string, matching the lazy class key
 * on the key module method.
 */
package inc.zerofinancial.level.app.ui.loggedin;

public final class OffersViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.loggedin.OffersViewModelImpl";

  static OffersViewModelImpl keepFieldType;
}
