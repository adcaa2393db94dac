/*
 * Records SavvyMoneyViewModelImpl's fully qualified name as the string form of the key module's
 * lazy class key.
 */
package inc.zerofinancial.level.app.ui.main;

public final class SavvyMoneyViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static SavvyMoneyViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl";
}
