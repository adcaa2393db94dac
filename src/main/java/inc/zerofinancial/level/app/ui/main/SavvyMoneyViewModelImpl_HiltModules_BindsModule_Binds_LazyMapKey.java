/*
 * Records SavvyMoneyViewModelImpl's fully qualified name as the string form of the binds module's
 * lazy class key.
 */
package inc.zerofinancial.level.app.ui.main;

public final class SavvyMoneyViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavvyMoneyViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl";
}
