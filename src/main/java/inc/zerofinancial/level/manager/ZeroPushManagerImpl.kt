/*
 * Connects push messaging to the app. It ties the Braze user to an id and email, registers and
 * unregisters the device token with the messenger service on IO coroutines, and brings
 * notification category preferences into line with the current OS permission. It also turns
 * incoming remote messages and launch intents into local notifications and deep-link dispatches.
 * The message handler and both intent handlers all go through handleDeeplinkUri, which drops the
 * sync URIs and sends everything else to DeepLinkManager.
 */
package inc.zerofinancial.level.manager

import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi

import dagger.Lazy

import inc.zerofinancial.level.app.deeplink.DeepLinkManager
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.data.remote.apiservice.IMessengerAPIService
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.networking.entities.RegisterDeviceForPushNotifsEntity
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZeroPushManagerImpl(
    val context: Context,
    val moshi: Moshi,
    val notifsUseCases: IPushNotifUseCases,
    val messengerService: IMessengerAPIService,
    val zendeskManager: ZendeskManager,
    val zeroNotificationManager: ZeroNotificationManager,
    val prefsManager: ZeroPrefsManager,
    val userManager: Lazy<ZeroUserManager>,
    val analyticsManager: AnalyticsManager
) : ZeroPushManager {

    /**
     * URI values checked by handleDeeplinkUri: the two sync values must match exactly and are
     * dropped, while the ticket value is matched as a substring.
     */
    companion object {
        private const val APPLICATION_STATUS = "application_status"
        private const val SHOW_ZENDESK_TICKET = "show_zendesk_ticket"
        private const val SYNC_CUSTOMER_DATA = "sync_customer_data"
        private const val SYNC_ACCOUNT_DATA = "sync_account_data"
    }

    /**
     * The email is set only when Braze's validator accepts it, so a null or malformed email leaves
     * the email untouched by this call.
     */
    override fun changeBrazeUser(uuid: String, email: String?) {
        val braze = Braze.getInstance(context)
        braze.changeUser(uuid)
        if (ValidationUtils.isValidEmailAddress(email)) {
            val user = braze.currentUser
            user?.setEmail(email)
        }
    }

    /**
     * Runs fire-and-forget on a new IO scope, so the caller gets no result. A non-successful
     * response is logged as info together with its error body, and a thrown exception is logged as
     * an error.
     */
    override fun registerDevice(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Uses the platform ANDROID_ID as the device id sent with the token.
                val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val entity = RegisterDeviceForPushNotifsEntity("name", deviceId, token)
                val response = messengerService.registerDevice(entity)
                if (response.isSuccessful)
                    analyticsManager.logDDInfo("RegisterDevice: Successfully register device")
                else
                    analyticsManager.logDDInfo("RegisterDevice: failed to register device ${response.errorBody()?.string()}")
            } catch (e: Throwable) {
                analyticsManager.logDDError("RegisterDevice: failed to register device ${e.message}")
            }
        }
    }

    /**
     * Fire-and-forget: a failure is only written to the Sentry logcat adapter and is never
     * reported to the caller.
     */
    override fun unregisterDevice(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                messengerService.unregisterDevice(token)
            } catch (e: Throwable) {
                SentryLogcatAdapter.e("PushNotification", "Failed to unregister device ${e.message}")
            }
        }
    }

    /**
     * Pushes [expected] to all notification categories when the stored permission state
     * differs from the current notification permission.
     * */
    override fun updateAllNotifsPrefsIfNeeded(
        context: Context,
        expected: Boolean,
        ready: (() -> Unit)?,
        completion: ((Boolean) -> Unit)?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // ready runs on the IO thread before any check, and completion is called from this
            // coroutine too, so callers must switch threads before touching UI.
            ready?.invoke()
            // A logged-out user, or the stored logged-out flag, ends the flow with
            // completion(false) before any network call.
            if (!userManager.get().isLoggedIn() || prefsManager.getUserLoggedOut()) {
                completion?.invoke(false)
                return@launch
            }

            val isPreviouslyGranted = prefsManager.getNotifPermissionGranted()
            // True when the stored flag equals the current permission, meaning nothing changed.
            // For example, stored true with permission still granted gives completion(false). The
            // stored flag is not written here.
            val notifPermissionIsUpdated = isPreviouslyGranted == ZeroPermissionUtil.hasNotificationPermission(context)
            if (notifPermissionIsUpdated) {
                completion?.invoke(false)
                return@launch
            }

            // Each emission is handled on its own. An invalid one reports false and skips only
            // that emission, and every valid one runs the update, so completion may fire more than
            // once.
            notifsUseCases.syncRemoteNotifCategories(false).collect { syncResult ->
                if (!syncResult.isValid) {
                    completion?.invoke(false)
                    return@collect
                }

                updateAllNotifsPrefs(expected, completion)
            }
        }
    }

    /**
     * Reads local categories, sends an update for each one whose enabled differs from newState,
     * then resyncs remote categories. completion receives true only if the resync is valid and
     * every update that was sent succeeded.
     */
    private suspend fun updateAllNotifsPrefs(newState: Boolean, completion: ((Boolean) -> Unit)?) {
        notifsUseCases.getLocalNotifCategories().collect { localCategoriesResult ->
            if (!localCategoriesResult.isValid) {
                completion?.invoke(false)
                return@collect
            }

            val categories = localCategoriesResult.data
            if (categories == null) {
                completion?.invoke(false)
                return@collect
            }

            // Starts true, so an empty list or one where every category already matches reports
            // success whenever the resync is valid. For example, with three categories where two
            // differ and the first update fails, completion gets false.
            var isUpdated = true
            categories.forEach { notifsCategoryModel ->
                if (notifsCategoryModel.enabled != newState) {
                    // once an update fails, the remaining categories are not sent
                    isUpdated = isUpdated && notifsUseCases.updateRemoteNotifCategorySync(
                        UpdateProductNotifPrefEntity(
                            uuid = notifsCategoryModel.uuid,
                            selectedDeliveryMethod = notifsCategoryModel.selectedDeliveryMethod
                                ?: "",
                            enabled = newState
                        )
                    )
                }
            }

            // The resync refreshes stored categories after the updates and calls completion once
            // per emission.
            notifsUseCases.syncRemoteNotifCategories(false).collect { syncResult ->
                completion?.invoke(syncResult.isValid && isUpdated)
            }

        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage, deepLinkManager: DeepLinkManager) {
        analyticsManager.logDDInfo("Remote message received: ${remoteMessage.data}")
        val notificationData = remoteMessage.data
        // Data-payload keys win over the notification block. The fallback is used only when the
        // key is absent, so a present but empty value still causes the early return below.
        val title = notificationData.getOrDefault("title", remoteMessage.notification?.title)
        val message = notificationData.getOrDefault("body", remoteMessage.notification?.body)
        val attachmentUrl = notificationData.getOrDefault(
            "attachmentUrl",
            remoteMessage.notification?.imageUrl?.toString()
        )

        // With no title or body, no notification is shown and any deeplink in the payload is
        // ignored.
        if (title.isNullOrEmpty() || message.isNullOrEmpty()) {
            return
        }

        // The title doubles as the channel passed to the notification manager.
        zeroNotificationManager.handleNotification(
            channel = title,
            message = message,
            bitmapResId = null,
            attachmentUrl = attachmentUrl
        )
        // Dispatched without navigation, because shouldNavigte defaults to false.
        handleDeeplinkUri(remoteMessage.data["deeplink_uri"], deepLinkManager)
    }

    override fun handleDeeplinkFromBraze(intent: Intent?, deepLinkManager: DeepLinkManager): Boolean {
        // Only intents whose source extra equals the expected marker string are treated as Braze
        // pushes.
        if (intent == null || intent.extras?.getString("source") != "Appboy") {
            return false
        }

        val deeplinkURI = intent.extras?.getString("uri") ?: ""

        if (deeplinkURI.isNotEmpty()) {
            // Navigates, then blanks the extra so a later call with the same intent finds it empty
            // and returns false.
            handleDeeplinkUri(deeplinkURI, deepLinkManager, true)
            // clear the handled deeplink
            intent.putExtra("uri", "")
            return true
        } else {
            return false
        }
    }

    /**
     * Same flow as the Braze handler, but with no source check, and it reads the deeplink_uri
     * extra.
     */
    override fun handleDeeplinkFromMessenger(intent: Intent?, deepLinkManager: DeepLinkManager): Boolean {
        if (intent == null) {
            return false
        }

        val deeplinkURI = intent.extras?.getString("deeplink_uri") ?: ""

        if (deeplinkURI.isNotEmpty()) {
            handleDeeplinkUri(deeplinkURI, deepLinkManager, true)
            // clear the handled deeplink
            intent.putExtra("deeplink_uri", "")
            return true
        } else {
            return false
        }
    }


    /**
     * Only exact sync values are dropped. Every other value, including null, goes to the deep link
     * manager with the given navigation flag.
     */
    private fun handleDeeplinkUri(deeplinkURI: String?, deepLinkManager: DeepLinkManager, shouldNavigte: Boolean = false) {
        if (deeplinkURI == SYNC_CUSTOMER_DATA || deeplinkURI == SYNC_ACCOUNT_DATA) {
            return
        }

        if (deeplinkURI?.contains(SHOW_ZENDESK_TICKET) == true) {
            deepLinkManager.handleDeepLink(deeplinkURI, shouldNavigte)
            return
        }

        deepLinkManager.handleDeepLink(deeplinkURI, shouldNavigte)
    }
}
