package inc.zerofinancial.level.manager

import android.app.Application

import com.google.firebase.FirebaseApp

/**
 * Crash and error reporting setup for DataDog, Sentry and Firebase, each taking the Application.
 * initFirebase may return null, so callers must handle Firebase being absent.
 */
interface CrashManager {

    /**
     * Initializes the DataDog SDK for crash and error reporting.
     *
     * @param userUUID The unique identifier for the user.
     * @param currentEnvName The name of the current environment.
     * @param currentEnvURL The URL of the current environment.
     */
    fun initDataDog(
        app: Application,
        userUUID: String?,
        currentEnvName: String?,
        currentEnvURL: String?
    )

    /**
     * Initializes the Sentry SDK for crash and error reporting.
     */
    fun initSentry(app: Application)

    /**
     * Initializes the Firebase app.
     *
     * @return The initialized FirebaseApp instance.
     */
    fun initFirebase(app: Application): FirebaseApp?
}
