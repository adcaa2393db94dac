/*
 * Gives the KeyModule key-set entry the same class-name string as the binds entry, so the two map
 * entries line up; the unused static field keeps the type referenced.
 */
package inc.zerofinancial.level.app.ui.trx;

public final class PaymentHistoryViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.trx.PaymentHistoryViewModelImpl";

  @SuppressWarnings("unused")
  static PaymentHistoryViewModelImpl keepFieldType;
}
