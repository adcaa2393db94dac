/*
 * A deep-link handler object that accepts a link only while the app's notifications are switched
 * off, as reported by the AndroidX notification manager. A dispatcher can ask it for its
 * identifiers, call canHandleLink first, and then call handleLink, which gets the shared
 * globalNavStream for navigation.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object NotificationDeepLinkHandler : DeepLinkHandler {
    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf()
    }

    /**
     * NotificationManagerCompat.from(context) reads the system setting on every call, so the
     * result follows the user's current choice: enabled gives false, disabled gives true, and
     * login state plays no part.
     */
    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        return !(NotificationManagerCompat.from(context).areNotificationsEnabled())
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
