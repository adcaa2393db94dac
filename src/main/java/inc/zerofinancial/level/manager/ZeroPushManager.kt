/*
 * Declares push-related operations: registering and unregistering a device token, handling an
 * incoming RemoteMessage, resolving deep links from launch intents through DeepLinkManager,
 * syncing notification preferences with optional ready and completion callbacks, and switching the
 * Braze user.
 */
package inc.zerofinancial.level.manager

import android.content.Context
import android.content.Intent

import com.google.firebase.messaging.RemoteMessage

import inc.zerofinancial.level.app.deeplink.DeepLinkManager

interface ZeroPushManager {
    fun registerDevice(token: String)
    fun unregisterDevice(token: String)

    fun onMessageReceived(remoteMessage: RemoteMessage, deepLinkManager: DeepLinkManager)
    fun handleDeeplinkFromMessenger(intent: Intent?, deepLinkManager: DeepLinkManager): Boolean
    fun handleDeeplinkFromBraze(intent: Intent?, deepLinkManager: DeepLinkManager): Boolean

    fun updateAllNotifsPrefsIfNeeded(
        context: Context,
        expected: Boolean,
        ready: (() -> Unit)?,
        completion: ((Boolean) -> Unit)?
    )

    fun changeBrazeUser(uuid: String, email: String?)
}
