/*
 * Holds the fully qualified name that stands for the lazy class key of the BindsModule binding, so
 * the key can be matched as a string; the unused static field keeps the type referenced.
 */
package inc.zerofinancial.level.app.ui.trx;

public final class PaymentHistoryViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.trx.PaymentHistoryViewModelImpl";

  @SuppressWarnings("unused")
  static PaymentHistoryViewModelImpl keepFieldType;
}
