/*
 * Accepts a transaction deep link only for a logged-in user and reads the transaction uuid from
 * its parameters. It lists no identifiers. handleLink looks for "$transaction_uuid" before the
 * plain "transaction_uuid" and gives optString an empty-string fallback.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object TrxDeepLinkHandler : DeepLinkHandler {


    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        // Login is the only condition; the link parameters are not consulted.
        return userManager.isLoggedIn()
    }

    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf()
    }

    override fun handleLink(
        context: Context,
        userManager: ZeroUserManager,
        globalNavStream: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ) {
        // The prefixed key takes precedence when both keys are present; with neither key, nothing
        // is read.
        if (params.has("\$transaction_uuid")) {
            val transactionUuid =
                params.optString("\$transaction_uuid", "")
        } else if (params.has("transaction_uuid")) {
            val transactionUuid =
                params.optString("transaction_uuid", "")
        }
    }
}
