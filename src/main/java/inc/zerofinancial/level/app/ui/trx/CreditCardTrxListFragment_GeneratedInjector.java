/*
 * Declares one method that takes a CreditCardTrxListFragment for member injection.
 */
package inc.zerofinancial.level.app.ui.trx;

public interface CreditCardTrxListFragment_GeneratedInjector {
  void injectCreditCardTrxListFragment(CreditCardTrxListFragment creditCardTrxListFragment);
}
