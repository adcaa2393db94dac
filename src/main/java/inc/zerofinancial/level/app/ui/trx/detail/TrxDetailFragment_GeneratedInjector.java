/*
 * Declares the method through which a component implementing this interface fills in a
 * TrxDetailFragment's injected members.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

public interface TrxDetailFragment_GeneratedInjector {
  void injectTrxDetailFragment(TrxDetailFragment trxDetailFragment);
}
