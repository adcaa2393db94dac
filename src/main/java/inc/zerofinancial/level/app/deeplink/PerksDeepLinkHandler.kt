/*
 * A deep-link handler object whose readiness check depends only on whether a user is signed in. A
 * dispatcher can ask it for its identifiers, call canHandleLink first, and then call handleLink,
 * which gets the shared globalNavStream to publish navigation on.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object PerksDeepLinkHandler : DeepLinkHandler {
    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf()
    }

    /**
     * Returns userManager.isLoggedIn() as is, so a signed-out user gets false whatever the
     * identifier or params.
     */
    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        return userManager.isLoggedIn()
    }

    override fun handleLink(
        context: Context,
        userManager: ZeroUserManager,
        globalNavStream: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ) {
    }
}
