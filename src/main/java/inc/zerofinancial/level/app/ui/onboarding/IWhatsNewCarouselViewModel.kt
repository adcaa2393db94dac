/*
 * Returns carousel items for a feature id, typed as the OnboardingItem nested in
 * WhatsNewCarouselViewModelImpl.
 */
package inc.zerofinancial.level.app.ui.onboarding

interface IWhatsNewCarouselViewModel {
    fun getOnboardingItemsForFeature(featureId: String): List<WhatsNewCarouselViewModelImpl.OnboardingItem>
}
