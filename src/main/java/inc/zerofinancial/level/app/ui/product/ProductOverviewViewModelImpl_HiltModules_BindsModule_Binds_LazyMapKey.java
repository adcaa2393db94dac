/*
 * Holds the string form of ProductOverviewViewModelImpl's class key for the lazily keyed ViewModel
 * binding map entry.
 */
package inc.zerofinancial.level.app.ui.product;

public final class ProductOverviewViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductOverviewViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.product.ProductOverviewViewModelImpl";
}
