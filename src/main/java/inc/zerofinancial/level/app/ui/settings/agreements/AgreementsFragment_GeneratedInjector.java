/*
 * Declares the method through which the Dagger component injects fields into an
 * AgreementsFragment.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

public interface AgreementsFragment_GeneratedInjector {
  void injectAgreementsFragment(AgreementsFragment agreementsFragment);
}
