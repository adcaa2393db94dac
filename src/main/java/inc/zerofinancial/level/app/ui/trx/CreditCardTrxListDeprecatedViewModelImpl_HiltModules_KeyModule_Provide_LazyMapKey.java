/*
 * Holds the class-name string that keys the KeyModule entry, with a field typed to that class.
 */
package inc.zerofinancial.level.app.ui.trx;

public final class CreditCardTrxListDeprecatedViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreditCardTrxListDeprecatedViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.trx.CreditCardTrxListDeprecatedViewModelImpl";
}
