/*
 * Holds the string form of ProductOverviewViewModelImpl's class key for the lazily keyed key-set
 * map entry.
 */
package inc.zerofinancial.level.app.ui.product;

public final class ProductOverviewViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductOverviewViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.product.ProductOverviewViewModelImpl";
}
