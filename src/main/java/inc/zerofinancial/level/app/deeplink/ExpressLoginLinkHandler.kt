/*
 * Stateless DeepLinkHandler singleton meant for users who are signed out. supportedIdentifiers
 * returns an empty array, and canHandleLink bases its answer on ZeroUserManager alone, leaving the
 * context, identifier, params and prefs unread.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object ExpressLoginLinkHandler : DeepLinkHandler {

    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf()
    }

    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        // True only when no user is logged in, so a signed-in user's link is refused before
        // handleLink would run.
        return !userManager.isLoggedIn()
    }

    override fun handleLink(
        context: Context,
        userManager: ZeroUserManager,
        globalNavStream: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ) {
        val username = params.getString("username")
        val userUUID = params.getString("user_uuid")
        val accessCode = params.getString("access_code")
    }
}
