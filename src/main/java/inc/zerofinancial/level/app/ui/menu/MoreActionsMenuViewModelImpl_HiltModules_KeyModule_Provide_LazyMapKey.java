/*
 * Records MoreActionsMenuViewModelImpl's fully qualified name as the string form of the key
 * module's lazy class key.
 */
package inc.zerofinancial.level.app.ui.menu;

public final class MoreActionsMenuViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoreActionsMenuViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.menu.MoreActionsMenuViewModelImpl";
}
