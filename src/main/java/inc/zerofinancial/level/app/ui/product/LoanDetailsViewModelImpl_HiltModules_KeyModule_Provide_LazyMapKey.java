/*
 * Holds the string form of LoanDetailsViewModelImpl's class key for the lazily keyed key-set map
 * entry.
 */
package inc.zerofinancial.level.app.ui.product;

public final class LoanDetailsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoanDetailsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.product.LoanDetailsViewModelImpl";
}
