/*
 * Accepts a password-update deep link only while no user is logged in, the opposite of the
 * transaction and verify handlers in this package. It lists no identifiers, and handleLink checks
 * whether the parameters contain a "code" entry.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object UpdatePasswordDeepLinkHandler : DeepLinkHandler {


    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        return !userManager.isLoggedIn() // when we get this deep link if the user is logged in that means we cannot accept it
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
        // has() is true for any present key, even when its value is JSON null.
        params.has("code")
    }
}
