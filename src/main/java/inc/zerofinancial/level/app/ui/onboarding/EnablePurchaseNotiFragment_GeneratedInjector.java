/*
 * Declares the single method through which a component injects an EnablePurchaseNotiFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface EnablePurchaseNotiFragment_GeneratedInjector {
  void injectEnablePurchaseNotiFragment(EnablePurchaseNotiFragment enablePurchaseNotiFragment);
}
