/*
 * Holds the class-name string that keys the KeyModule entry, with a field typed to the class.
 */
package inc.zerofinancial.level.app.ui.trx;

public final class CreditCardTrxListViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreditCardTrxListViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.trx.CreditCardTrxListViewModelImpl";
}
