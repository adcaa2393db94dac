package inc.zerofinancial.level.app.deeplink

/** Interface to handle onboarding step navigation from deep links. */
interface IOnboardingStepDeeplink {
    /**
     * Params map query names to values, and any value may be null.
     */
    fun deeplinkToStep(identifier: DeepLinkIdentifier, params: Map<String, String?>)
}
