/*
 * Fetches the Firebase Messaging token and the Firebase Installations ID asynchronously, logs each
 * outcome and saves successful results in preferences. Only syncInstanceToken reports back to its
 * caller, through a callback that runs once the task completes.
 */
package inc.zerofinancial.level.domain.manager

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroPrefsManager

class FirebaseManagerImpl(
    private val analyticsManager: AnalyticsManager,
    private val prefsManager: ZeroPrefsManager
): IFirebaseManager {

    override fun syncInstanceToken(completed: (token: String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if(it.isSuccessful) {
                analyticsManager.logDDInfo("${it.result} Successfully got firebase instance id token.")
            } else {
                analyticsManager.logDDError("Failed to get firebase instance id token.")
            }
            // Reading the result of a failed task throws, which yields a null token
            val syncedToken = try {
                // A null result becomes an empty string, which the blank check then rejects before
                // anything is stored.
                val token = it.result ?: ""
                token.isNotBlank().xIsTruthy {
                    prefsManager.firebaseInstanceToken = token
                    token
                }
            } catch (e: Throwable) {
                null
            }
            // The callback runs after both success and failure, and it receives null when reading
            // the result threw.
            completed(syncedToken)
        }
    }

    override fun syncInstanceID() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener {
            if(it.isSuccessful) {
                analyticsManager.logDDInfo("${it.result} Successfully got firebase instance id.")
                // The ID is stored only on success, so a failed task leaves the previous ID in
                // place and reports nothing to callers.
                prefsManager.firebaseInstanceID = it.result
            } else {
                analyticsManager.logDDError("Failed to get firebase instance id.")
            }
        }
    }
}
