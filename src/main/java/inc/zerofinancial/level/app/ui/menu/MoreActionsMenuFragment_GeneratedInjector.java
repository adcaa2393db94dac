/*
 * Declares the one method through which a MoreActionsMenuFragment receives its injected members.
 */
package inc.zerofinancial.level.app.ui.menu;

public interface MoreActionsMenuFragment_GeneratedInjector {
  void injectMoreActionsMenuFragment(MoreActionsMenuFragment moreActionsMenuFragment);
}
