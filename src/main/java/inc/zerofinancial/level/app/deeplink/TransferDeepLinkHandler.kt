/*
 * Decides when a transfer deep link is accepted and reads its initial amount from the parameters.
 * canHandleLink turns the link down whenever "$forceAlertDisplay" is true and otherwise accepts it
 * only for a logged-in user. handleLink looks up the amount, preferring the "$"-prefixed key over
 * the plain one.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object TransferDeepLinkHandler : DeepLinkHandler {

    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        // Returns an empty array: this handler lists no identifiers of its own.
        return arrayOf()
    }

    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        // optBoolean gives false when the key is missing, so an absent flag falls through to the
        // login check.
        val forceAlert = params.optBoolean("\$forceAlertDisplay")
        return if (forceAlert) {
            false
        } else {
            userManager.isLoggedIn()
        }
    }

    override fun handleLink(
        context: Context,
        userManager: ZeroUserManager,
        globalNavStream: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ) {
        // The "$"-prefixed key is checked first, so it wins when both spellings are present; with
        // neither key, no amount is read.
        if (params.has("\$initial_amount")) {
            val initialAmount =
                params.optString("\$initial_amount", "500")
        } else if (params.has("initial_amount")) {
            val initialAmount =
                params.optString("initial_amount", "500")
        }
    }
}
