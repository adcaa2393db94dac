/*
 * Holds the string form of LoanDetailsViewModelImpl's class key for a lazily keyed Dagger map
 * entry.
 */
package inc.zerofinancial.level.app.ui.product;

public final class LoanDetailsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoanDetailsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.product.LoanDetailsViewModelImpl";
}
