/*
 * Gives the key entry's lazy map key as a class-name string, beside a field typed to the view
 * model class.
 */
package inc.zerofinancial.level.app.ui.statement;

public final class StatementListViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static StatementListViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.statement.StatementListViewModelImpl";
}
