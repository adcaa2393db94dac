/*
 * Declares the method a Hilt component implements to inject a RewardsFragment's fields.
 */
package inc.zerofinancial.level.app.ui.holders.product;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
