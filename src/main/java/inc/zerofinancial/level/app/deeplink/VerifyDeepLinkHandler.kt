/*
 * Accepts a verification deep link only for a logged-in user and reads a code and an email from
 * its parameters. Each value can arrive under a long key or a one-letter key. "code" is preferred
 * over "x", and "email" over "e".
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object VerifyDeepLinkHandler : DeepLinkHandler {


    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        return userManager.isLoggedIn() // we can handle this link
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
        if (params.has("code") || params.has("x")) {
            val code = if (params.has("code")) params.optString("code") else if (params.has("x"))  params.optString("x") else null
            // Email is read only when a code key is present; without "email" or "e" it stays null.
            val email = if (params.has("email")) params.optString("email") else if (params.has("e")) params.optString("e") else null
        } else if (params.has("code") && params.has("email")) {
            val code = params.optString("code")
            val email = params.optString("email")
        }
    }
}
