/*
 * Stateless DeepLinkHandler singleton that accepts links only for users who are not signed in. It
 * lists no supported identifiers, and its check ignores the context, identifier, params and prefs
 * it receives.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object DownsellDeepLinkHandler : DeepLinkHandler {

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
        // The negation makes this the opposite of the logged-in handlers: a signed-in user is
        // refused, and the link is then only logged.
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
