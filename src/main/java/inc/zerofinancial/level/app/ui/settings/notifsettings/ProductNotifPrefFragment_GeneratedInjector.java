/*
 * Declares the method a Hilt component implements to inject ProductNotifPrefFragment.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

public interface ProductNotifPrefFragment_GeneratedInjector {
  void injectProductNotifPrefFragment(ProductNotifPrefFragment productNotifPrefFragment);
}
