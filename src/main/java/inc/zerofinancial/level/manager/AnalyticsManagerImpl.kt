package inc.zerofinancial.level.manager

import android.content.Context
import android.os.Build

import com.datadog.android.log.Logger
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager

import inc.zerofinancial.level.core.helpers.ZeroLogger

import java.util.TimeZone

/**
 * Sends logs to DataDog through logger. User, app and device attributes are refreshed on the
 * logger before every entry.
 */
class AnalyticsManagerImpl(
    val context: Context,
    val logger: Logger,
    val fraudForceManager: FraudForceManager,
    val fraudForceConfiguration: FraudForceConfiguration,
    val prefsManager: ZeroPrefsManager,

) : AnalyticsManager {
    /**
     * Event names. The string, not the constant name, identifies the event. Casing and separators
     * vary between names and should stay exactly as written.
     */
    companion object {
        const val APPLICATION = "application"
        const val APPLICATION_ADDRESS = "application.address"
        const val APPLICATION_ANNUAL_INCOME = "application.annualIncome"
        const val APPLICATION_BIRTH_DATE = "application.birthDate"
        const val APPLICATION_CHOOSE_PASSWORD = "application.choosePassword"
        const val APPLICATION_CHOOSE_PRODUCTS = "application.chooseProducts"
        const val APPLICATION_ENTER_EMAIL = "application.enterEmail"
        const val APPLICATION_ENTER_PHONE = "application.enterPhone"
        const val APPLICATION_NAME = "application.name"
        const val APPLICATION_SCAN_ID = "application.scanID"
        const val APPLICATION_SSN = "application.ssn"
        const val APPLICATION_REVIEW = "application.review"
        const val APPLICATION_SUBMIT_APPLICATION_BUTTON_HIT = "application.submitApplicationButtonHit"
        const val APPLICATION_CONFIRM_APPLICATION_CLICKED = "application.confirm_application.clicked"
        const val ACCOUNT_NUMBER_COPIED = "account_number.copied"
        const val ROUTING_NUMBER_COPIED = "routing_number.copied"
        const val ATM_LOCATOR = "atm.locator"
        const val ATM_LOCATION_PERMISSION_CLICKED = "atm.permission_location.clicked"
        const val ATM_SEARCH = "atm.search"
        const val ATM_SEARCH_RESULTS = "atm.search_results"
        const val INBOX_MINIMIZED = "inbox.minimized"
        const val INBOX_VIEWED = "inbox.viewed"
        const val INITIATE_TRANSFER_RESCUE_CLICKED =
            "initiate_transfer_rescue.clicked"
        const val ID_SCAN_INTERSTITIAL_CLICKED = "ID_scan_interstitial.clicked"
        const val NOTIFICATIONS_SETTINGS_CLICKED = "notifications_settings_interstitial.clicked"
        const val ID_SCAN_UPLOADED = "ID_scan_uploaded"
        const val ORDER_DEBIT_CARD_CLICKED = "order_debit_card.clicked"
        const val SETUP_DD_CLICKED = "setup_dd.clicked"
        const val SHARE_REFERRAL_CODE = "accounts.share_referral_code"
        const val UNSIGNED_DD_FORM_SENT = "unsigned_ddform.sent"
    }

    /**
     * Logs a debug message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    override fun logDDDebug(
        message: String, throwable: Throwable?, attributes: Map<String, Any?>
    ) {
        // Add/Update Data about the App which changes
        addLoggerAttributes()

        // This runs after addLoggerAttributes so the entry carries the current user UUID and
        // timezone, not the ones set for the previous entry. Every level below follows the same
        // order.
        logger.d(message, throwable, attributes)
    }

    /**
     * Logs a Information message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    override fun logDDInfo(message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        // Add/Update Data about the App which changes
        addLoggerAttributes()

        logger.i(message, throwable, attributes)
    }

    /**
     * Logs a warning message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    override fun logWarning(message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        // Add/Update Data about the App which changes
        addLoggerAttributes()

        logger.w(message, throwable, attributes)
    }

    /**
     * Logs an error message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    override fun logDDError(
        message: String, throwable: Throwable?, attributes: Map<String, Any?>
    ) {
        // Add/Update Data about the App which changes
        addLoggerAttributes()

        logger.e(message, throwable, attributes)
    }

    /**
     * Logs a wtf message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    override fun logDDWTF(message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        // Add/Update Data about the App which changes
        addLoggerAttributes()

        logger.wtf(message, throwable, attributes)
    }

    /**
     * Logs api response errors to DataDog.
     *
     * This method constructs a log message with the API endpoint information,
     * error message, and error code, and logs it to DataDog.
     *
     * @param message A description of the API endpoint that encountered the error.
     * @param response The error response received from the API, which can be null.
     * @param code The HTTP status code received from the API response.
     */
    override fun logDDApiResponseErrors(message: String, response: String?, code: Int) {
        // An exception raised while logging is caught here, so it does not reach the caller
        // reporting the API error.
        try {
            // The message is sent both as the log text and as the error context. A null response
            // is sent as a null attribute value.
            logDDError(
                message = message,
                attributes = mapOf(
                    "android-error-context" to message,
                    "android-error-message" to response,
                    "android-error-code" to code
                )
            )
        } catch (e: Exception) {
            // Fallback to the local log when the DataDog call itself fails.
            ZeroLogger.error("Failed to log api response to DataDog: ${e.localizedMessage}")
        }
    }

    /**
     * Adds user- and app-specific attributes to the logger.
     *
     * This method adds attributes to the logger, such as the user's UUID, the app version
     * and the device. The attributes are added to the logger so that they can be included
     * in the logs sent to DataDog.
     */
    private fun addLoggerAttributes() {
        // Attributes stay on the logger for later entries, so each one is rewritten here. When no
        // UUID is stored, the value becomes "not logged in" instead of keeping the previous
        // user's.
        logger.addAttribute(
            "user-uuid",
            prefsManager.getCurrentUserUUID() ?: "not logged in"
        )
        // Version name, version code, build config and brand are literals, not read from the
        // build, so they must be updated by hand.
        logger.addAttribute(
            "app-version",
            "4.6.9"
        )
        logger.addAttribute(
            "app-version-code",
            5616
        )
        // For example "Google Pixel 7".
        logger.addAttribute(
            "android-device",
            Build.MANUFACTURER + " " + Build.MODEL
        )
        logger.addAttribute(
            "android-build-config",
            "release"
        )
        logger.addAttribute(
            "android-brand",
            "level"
        )
        // Passing false requests the standard-time name, so the abbreviation does not switch for
        // daylight saving. For example, Los Angeles reads "PST" all year.
        logger.addAttribute(
            "android-timezone",
            TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        )
    }
}
