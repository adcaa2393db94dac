/*
 * Declares one method that takes a CreditCardTrxListDeprecatedFragment for member injection.
 */
package inc.zerofinancial.level.app.ui.trx;

public interface CreditCardTrxListDeprecatedFragment_GeneratedInjector {
  void injectCreditCardTrxListDeprecatedFragment(CreditCardTrxListDeprecatedFragment creditCardTrxListDeprecatedFragment);
}
