/*
 * A singleton deep-link handler without fields, accepting links only for a logged-in user. Its
 * supported identifier list is empty. Through handleLink it receives the global navigation stream
 * together with the matched identifier, JSON params and the user and preference managers.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object CashAdvanceDeepLinkHandler : DeepLinkHandler {
    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> = emptyArray()

    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        // Login state is the only test; identifier and params are not examined, so logged-out
        // users are always refused.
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
