/*
 * Carries the fully qualified class name that stands for the binds entry's lazy class key; the
 * unused static field keeps the type referenced.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

public final class PaymentDetailsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.trx.detail.PaymentDetailsViewModelImpl";

  @SuppressWarnings("unused")
  static PaymentDetailsViewModelImpl keepFieldType;
}
