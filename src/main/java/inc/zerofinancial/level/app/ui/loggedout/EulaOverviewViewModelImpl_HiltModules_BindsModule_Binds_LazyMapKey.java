/*
 * Holds EulaOverviewViewModelImpl's fully qualified class name as a string, matching the lazy
 * class key on the binds method.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public final class EulaOverviewViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.loggedout.EulaOverviewViewModelImpl";

  static EulaOverviewViewModelImpl keepFieldType;
}
