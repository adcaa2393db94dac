/*
 * Holds the string form of PaymentProtectionEnrollmentViewModel's class key for the lazily keyed
 * key-set map entry.
 */
package inc.zerofinancial.level.app.ui.product;

public final class PaymentProtectionEnrollmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentProtectionEnrollmentViewModel keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.product.PaymentProtectionEnrollmentViewModel";
}
