/*
 * Declares the method through which the Dagger component injects fields into a
 * LoanContractFragment.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

public interface LoanContractFragment_GeneratedInjector {
  void injectLoanContractFragment(LoanContractFragment loanContractFragment);
}
