/*
 * Declares one method that takes a LoanPaymentListFragment for member injection.
 */
package inc.zerofinancial.level.app.ui.trx;

public interface LoanPaymentListFragment_GeneratedInjector {
  void injectLoanPaymentListFragment(LoanPaymentListFragment loanPaymentListFragment);
}
