/*
 * The contract every deep-link handler object implements. supportedIdentifiers lists the link
 * kinds a handler declares. canHandleLink may veto a given link, and handleLink acts on it,
 * receiving the shared global navigation stream, the identifier, its JSON params and the user and
 * preference managers.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

interface DeepLinkHandler {
    fun supportedIdentifiers(): Array<DeepLinkIdentifier>

    fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        // The default accepts every link; implementations override it to add conditions, as the
        // handlers requiring a logged-in user do.
        return true
    }

    fun handleLink(
        context: Context,
        userManager: ZeroUserManager,
        globalNavStream: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    )
}
