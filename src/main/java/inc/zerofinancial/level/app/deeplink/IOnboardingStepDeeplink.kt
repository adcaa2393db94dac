package inc.zerofinancial.level.app.deeplink

/** Interface to handle onboarding step navigation from deep links. */
interface IOnboardingStepDeeplink {
    /**
     * Params map query names to values, and the map itself may be null.
     */
    fun deeplinkToStep(identifier: DeepLinkIdentifier, params: Map<String, String>?)
}
