/*
 * Declares the method through which the Dagger component injects fields into a
 * LoanContractsFragment.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

public interface LoanContractsFragment_GeneratedInjector {
  void injectLoanContractsFragment(LoanContractsFragment loanContractsFragment);
}
