/*
 * Holds EnableNotificationsViewModelImpl's fully qualified class name as the string form of its
 * key-set entry.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class EnableNotificationsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static EnableNotificationsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.onboarding.EnableNotificationsViewModelImpl";
}
