/*
 * Receives Firebase push messages and token refreshes for the app, with Hilt supplying the
 * injected managers. Incoming messages go to Braze first and reach ZeroPushManager only when Braze
 * does not claim them. New tokens are saved in preferences and registered with ZeroPushManager
 * only while a user is logged in and not marked as logged out.
 */
package inc.zerofinancial.level.service

import android.util.Log

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import inc.zerofinancial.level.app.deeplink.DeepLinkManager
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroUserManager

import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

@AndroidEntryPoint
class ZeroFirebaseService : Hilt_ZeroFirebaseService() {

    @Inject
    lateinit var userManager: ZeroUserManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var prefsManager: ZeroPrefsManager

    @Inject
    lateinit var zeroPushManager: ZeroPushManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    /**
     * Lets Braze handle its own push messages first; all other messages are passed on to
     * [ZeroPushManager].
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A true result means Braze recognised and handled the message, so returning here stops
        // ZeroPushManager from processing it a second time.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            analyticsManager.logDDInfo("ON MESSAGE RECEIVED FROM BRAZE")
            return
        }
        analyticsManager.logDDInfo("ON MESSAGE RECEIVED FROM ZERO")
        zeroPushManager.onMessageReceived(remoteMessage, deepLinkManager)
    }

    override fun onNewToken(token: String) {
        // If either check fails, the token is neither saved nor registered, so a token that
        // arrives after logout is dropped.
        if (!userManager.isLoggedIn() || prefsManager.userLoggedOut) {
            SentryLogcatAdapter.e(
                TAG,
                "onNewToken - Do not register token because user has logged out."
            )
            return
        }
        Log.d(TAG, "onNewToken - Successfully got firebase instance id token.")
        analyticsManager.logDDInfo("On Firebase Token Refreshed: $token")
        prefsManager.firebaseInstanceToken = token
        zeroPushManager.registerDevice(token)
    }

    companion object {
        private const val TAG = "PushNotification"
    }
}
