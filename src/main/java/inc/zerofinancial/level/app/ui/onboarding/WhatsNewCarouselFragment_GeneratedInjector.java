/*
 * Declares the method a Hilt component uses to inject the fields of a WhatsNewCarouselFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface WhatsNewCarouselFragment_GeneratedInjector {
  void injectWhatsNewCarouselFragment(WhatsNewCarouselFragment whatsNewCarouselFragment);
}
