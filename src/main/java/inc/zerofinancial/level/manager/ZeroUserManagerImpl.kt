/*
 * Answers user-level questions by delegating to injected services. Login status and the current
 * UUID go to the prefs manager. Review prompts either open the Play Store through a URL helper or
 * run Play's two-step in-app review: request a ReviewInfo, then launch the flow with it. Every
 * outcome of that flow is reported to the analytics manager as a log event.
 */
package inc.zerofinancial.level.manager

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.squareup.moshi.Moshi
import inc.zerofinancial.level.core.helpers.ZeroUrlHelper

class ZeroUserManagerImpl(
        val context: Context,
        val moshi: Moshi,
        val prefsManager: ZeroPrefsManager,
        val zeroPushManager: ZeroPushManager,
        val zendeskManager: ZendeskManager,
        val reviewManager: ReviewManager,
        val analyticsManager: AnalyticsManager
) : ZeroUserManager {

    // We can use this to determined if we are logged in or not
    override fun isLoggedIn() = prefsManager.hasValidBasicJwt()

    /**
     * The UUID is passed through as given, with no checks.
     */
    override fun updateCurrentUserUUID(uuid: String) = prefsManager.setCurrentUserUUID(uuid)

    /**
     * Leaves the app for the Play Store page instead of using the in-app review flow below.
     */
    override fun promptReviewRequest(activity: Activity) {
        ZeroUrlHelper.openPlayStore(activity)
    }

    /**
     * The launch call happens inside the request listener because it needs the ReviewInfo that the
     * request returns.
     */
    override fun promptInAppReview(activity: Activity) {
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // Only this listener carries the failure reason. The complete listener below runs
                // after success or failure alike, so each launch logs two lines.
                flow.addOnFailureListener {
                    analyticsManager.logDDError(
                            "Google Play Review failed to be requested because ${it.message}."
                    )
                }
                flow.addOnSuccessListener { analyticsManager.logDDInfo("Google Play Review requested successfully.") }
                flow.addOnCompleteListener { analyticsManager.logDDInfo("Google Play Review requested completely.") }
            } else {
                // There was some problem, log or handle the error code.
                analyticsManager.logDDError(
                        "Google Play Review failed to be requested because ${task.exception?.message}."
                )
            }
        }
    }
}
