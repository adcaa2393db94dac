/*
 * Holds the class-name string that keys the BindsModule entry, with a field typed to the class.
 */
package inc.zerofinancial.level.app.ui.trx;

public final class LoanPaymentListViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoanPaymentListViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.trx.LoanPaymentListViewModelImpl";
}
