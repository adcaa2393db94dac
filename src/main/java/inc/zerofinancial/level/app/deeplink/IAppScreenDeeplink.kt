package inc.zerofinancial.level.app.deeplink

/** Interface to handle app navigation from deep links. */
interface IAppScreenDeeplink {
    /**
     * Params map query names to values, and the map itself may be null.
     */
    fun deeplinkToScreen(identifier: DeepLinkIdentifier, params: Map<String, String>?)
}
