package inc.zerofinancial.level.manager

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.google.firebase.FirebaseApp

import io.sentry.SentryReplayOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.fragment.FragmentLifecycleIntegration

/**
 * Sets up crash reporting and monitoring for Datadog, Firebase and Sentry.
 */
class CrashManagerImpl(val prefsManager: ZeroPrefsManager) :
    CrashManager {

    override fun initDataDog(
        app: Application,
        userUUID: String?,
        currentEnvName: String?,
        currentEnvURL: String?
    ) {
        Datadog.initialize(
            app,
            Configuration
                .Builder(
                    clientToken = "<DATADOG_CLIENT_TOKEN>",
                    env = "prod",
                    variant = "lender",
                    service = "android-prod"
                )
                .build(),
            trackingConsent = TrackingConsent.GRANTED,
        )
        // Runs after Datadog.initialize so the user info is attached to an initialized SDK; the
        // email is read from stored preferences. Datadog requires an id, so nothing is set while no
        // user is stored.
        userUUID?.let { Datadog.setUserInfo(id = it, email = prefsManager.currentUserEmail) }
        val rumConfig = RumConfiguration
            .Builder(applicationId = "<DATADOG_APPLICATION_ID>")
            .trackUserInteractions()
            .trackLongTasks()
            .trackBackgroundEvents(true)
            .useViewTrackingStrategy(
                MixedViewTrackingStrategy(true)
            )
            .build()
        // Must run before the GlobalRumMonitor.get() calls below so the attributes are added to
        // the enabled monitor.
        Rum.enable(rumConfig)

        // Add static environment attributes ONCE at initialization
        GlobalRumMonitor.get().addAttribute("environment name", currentEnvName)
        GlobalRumMonitor.get().addAttribute("environment url", currentEnvURL)
    }

    override fun initFirebase(app: Application): FirebaseApp? {
        return FirebaseApp.initializeApp(app)
    }

    override fun initSentry(app: Application) {
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Both conditions must hold. For example, a 3 GB device that is not low-RAM gets replay,
        // but a 1.5 GB device does not.
        val replayEnabled = !activityManager.isLowRamDevice && memoryInfo.totalMem >= REPLAY_MIN_RAM_BYTES
        SentryAndroid.init(app) { options ->
            options.dsn = System.getProperty("sentry.dsn") ?: SENTRY_DSN
            options.isDebug = false
            options.environment = "production"
            options.release = "inc.zerofinancial.level@4.6.9+5616"
            options.isEnableAutoSessionTracking = true
            options.isAttachStacktrace = true
            options.isSendDefaultPii = true

            // Session Replay only records on devices that are not low-RAM and
            // have at least REPLAY_MIN_RAM_BYTES of memory.
            options.sessionReplay.onErrorSampleRate = if (replayEnabled) 1.0 else 0.0
            // When replay is enabled, every session with an error is replayed but only 5% of other
            // sessions are; 0.0 turns both off.
            options.sessionReplay.sessionSampleRate = if (replayEnabled) 0.05 else 0.0
            options.sessionReplay.quality = SentryReplayOptions.SentryReplayQuality.LOW
            // Text and images are left unmasked; only views of the class added below are masked.
            options.sessionReplay.setMaskAllText(false)
            options.sessionReplay.setMaskAllImages(false)
            // Use Pixel Copy for replay screenshots.
            options.sessionReplay.screenshotStrategy =
                io.sentry.ScreenshotStrategyType.PIXEL_COPY
            options.sessionReplay.addMaskViewClass(
                "inc.zerofinancial.level.core.workflow.SecureFormContainer",
            )
            // Traces 10% of transactions.
            options.tracesSampleRate = 0.1
            options.setTracePropagationTargets(listOf("lender.example"))
            options.addIntegration(FragmentLifecycleIntegration(app, true, true))
        }
        // The Sentry user is applied only when a non-blank basic JWT is stored; null or blank
        // skips it.
        if (!prefsManager.basicJwtToken.isNullOrBlank()) {
            applySentryUser(prefsManager)
        }
    }

    companion object {
        // The DSN is a setting, the system property "sentry.dsn" (for instance
        // https://key@sentry.example.test/1); unset, it is this empty one, which Sentry takes as
        // disabled (SentryAndroid.init throws on one it cannot parse).
        private const val SENTRY_DSN =
            ""

        /**
         * 2 * 1024^3 = 2,147,483,648 bytes. The L keeps the product in Long, since this value does
         * not fit in an Int.
         */
        private const val REPLAY_MIN_RAM_BYTES = 2L * 1024 * 1024 * 1024
    }
}
