/*
 * Holds the class name string that keys BindsModule's lazy map entry for AgreementsViewModelImpl.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

public final class AgreementsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.agreements.AgreementsViewModelImpl";

  static AgreementsViewModelImpl keepFieldType;
}
