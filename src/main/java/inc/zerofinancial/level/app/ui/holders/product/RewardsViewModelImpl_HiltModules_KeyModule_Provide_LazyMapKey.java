/*
 * Holds the fully qualified class name used as RewardsViewModelImpl's lazy key in the key set.
 */
package inc.zerofinancial.level.app.ui.holders.product;

public final class RewardsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static RewardsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.holders.product.RewardsViewModelImpl";
}
