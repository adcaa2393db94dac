/*
 * Declares the one method through which a SavvyMoneyFragment receives its injected members.
 */
package inc.zerofinancial.level.app.ui.main;

public interface SavvyMoneyFragment_GeneratedInjector {
  void injectSavvyMoneyFragment(SavvyMoneyFragment savvyMoneyFragment);
}
