/*
 * Holds the class name string that stands in for the lazy class key of the Binds entry. It also
 * keeps a typed field that references the view model class.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class EnablePurchaseNotiViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static EnablePurchaseNotiViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "inc.zerofinancial.level.app.ui.onboarding.EnablePurchaseNotiViewModelImpl";
}
