/*
 * Declares the method a Hilt component implements to inject a RewardsHistoryListFragment's fields.
 */
package inc.zerofinancial.level.app.ui.holders.product;

public interface RewardsHistoryListFragment_GeneratedInjector {
  void injectRewardsHistoryListFragment(RewardsHistoryListFragment rewardsHistoryListFragment);
}
