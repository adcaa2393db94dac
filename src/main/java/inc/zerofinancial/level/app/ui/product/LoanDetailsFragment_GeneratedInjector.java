/*
 * Declares the method a Hilt component uses to inject the fields of a LoanDetailsFragment.
 */
package inc.zerofinancial.level.app.ui.product;

public interface LoanDetailsFragment_GeneratedInjector {
  void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment);
}
