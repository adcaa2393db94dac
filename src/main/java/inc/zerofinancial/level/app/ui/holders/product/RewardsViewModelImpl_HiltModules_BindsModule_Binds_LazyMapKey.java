/*
 * Holds the fully qualified class name used as RewardsViewModelImpl's lazy key in the binds map.
 */
package inc.zerofinancial.level.app.ui.holders.product;

public final class RewardsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static RewardsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.holders.product.RewardsViewModelImpl";
}
