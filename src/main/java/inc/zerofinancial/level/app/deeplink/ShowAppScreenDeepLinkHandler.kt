/*
 * Turns a fixed set of deep-link identifiers into in-app screen navigation by posting a
 * NavAppScreen target onto the shared globalNavStream that MainViewModelImpl owns. canHandleLink
 * accepts every call, so the only filter is the identifier list. handleLink forwards the
 * identifier unchanged, and for statement links it also passes an end date taken from the link's
 * JSON params.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object ShowAppScreenDeepLinkHandler : DeepLinkHandler {
    /**
     * These eleven identifiers are the ones this handler claims; each one becomes a NavAppScreen
     * target carrying that same identifier.
     */
    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf(
            DeepLinkIdentifier.CUSTOMER_SUPPORT,
            DeepLinkIdentifier.ENABLE_NOTIFICATION,
            DeepLinkIdentifier.APP_REVIEW,
            DeepLinkIdentifier.HOME_PAGE,
            DeepLinkIdentifier.CC_VIEW_STATEMENTS,
            DeepLinkIdentifier.CC_TRANSACTIONS,
            DeepLinkIdentifier.TRANSACTION_NOTIFICATION,
            DeepLinkIdentifier.CC_PAYMENT_HISTORY,
            DeepLinkIdentifier.LOAN_PAYMENT_HISTORY,
            DeepLinkIdentifier.PAYMENT_PROTECTION_ENROLLMENT_PAGE,
            DeepLinkIdentifier.LOAN_PRODUCT_PAGE
        )
    }

    /**
     * Always true, with no login or permission check, so a claimed identifier is never turned away
     * here.
     */
    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        return true
    }

    override fun handleLink(
        context: Context,
        userManager: ZeroUserManager,
        globalNavStream: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ) {
        // Only statement links carry an extra argument; every other claimed identifier goes to the
        // else branch with no argument map.
        if (identifier == DeepLinkIdentifier.CC_VIEW_STATEMENTS) {
            // optString falls back to the given default, so a link with no end_date key still
            // posts a target, with "end_date" mapped to "".
            val endDate = params.optString("end_date", "")
            globalNavStream.postValue(
                MainViewModelImpl.GlobalNavTarget.NavAppScreen(identifier, mapOf("end_date" to endDate))
            )
        } else {
            // NavAppScreen is built here with just the identifier, so the screen gets no params
            // from the link.
            globalNavStream.postValue(
                MainViewModelImpl.GlobalNavTarget.NavAppScreen(identifier)
            )
        }
    }
}
