/*
 * A deep-link handler object that, unlike the signed-in handlers beside it, accepts a link only
 * when no user is signed in. A dispatcher can ask it for its identifiers, call canHandleLink
 * first, and then call handleLink with the shared globalNavStream.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object RegisterDeepLinkHandler : DeepLinkHandler {
    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf()
    }

    /**
     * This is the negation of userManager.isLoggedIn(): a signed-out user gets true, and a
     * signed-in user gets false whatever the params.
     */
    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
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
    }

}
