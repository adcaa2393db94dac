/*
 * Holds EulaOverviewViewModelImpl's qualified name as a key string, plus a static field of that
 * type.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public final class EulaOverviewViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static EulaOverviewViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.loggedout.EulaOverviewViewModelImpl";
}
