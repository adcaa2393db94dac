/*
 * Declares the one method that injects fields into a StatementListFragment.
 */
package inc.zerofinancial.level.app.ui.statement;

public interface StatementListFragment_GeneratedInjector {
  void injectStatementListFragment(StatementListFragment statementListFragment);
}
