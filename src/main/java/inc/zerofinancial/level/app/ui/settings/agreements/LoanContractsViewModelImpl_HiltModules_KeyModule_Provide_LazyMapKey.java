/*
 * Holds the class name string that keys KeyModule's lazy key-set entry for
 * LoanContractsViewModelImpl.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

public final class LoanContractsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.settings.agreements.LoanContractsViewModelImpl";

  static LoanContractsViewModelImpl keepFieldType;
}
