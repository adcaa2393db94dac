/*
 * Records the fully qualified name of CreditCardDetailsViewModelImpl as a string map key for the
 * binds entry, so the key needs no loaded class.
 */
package inc.zerofinancial.level.app.ui.product;

public final class CreditCardDetailsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreditCardDetailsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.product.CreditCardDetailsViewModelImpl";
}
