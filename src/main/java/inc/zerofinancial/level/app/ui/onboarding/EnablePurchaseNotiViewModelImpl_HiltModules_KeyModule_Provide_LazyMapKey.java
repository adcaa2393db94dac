/*
 * Holds the class name string used as the lazy class key for the KeyModule entry, plus a typed
 * field that references the view model class.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class EnablePurchaseNotiViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static EnablePurchaseNotiViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "inc.zerofinancial.level.app.ui.onboarding.EnablePurchaseNotiViewModelImpl";
}
