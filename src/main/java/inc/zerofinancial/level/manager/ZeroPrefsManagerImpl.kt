/*
 * Stores the app's settings, session tokens, sync markers and debug switches in one
 * SharedPreferences file, reached through small typed read helpers and a single put that writes or
 * removes a key by the value's type. Config getters fall back to built-in defaults while their
 * keys are absent, and some defaults are built from other getters, such as the GraphQL base URL
 * from the GraphQL host. logout removes only the keys in the session list, while nuke clears the
 * whole file. The savvy-money flag combines a stored answer with the gateway manager, and the
 * notification-category flag lives in the shared state manager instead of in preferences.
 */
package inc.zerofinancial.level.manager

import android.content.SharedPreferences
import androidx.core.content.edit
import com.auth0.android.jwt.JWT
import inc.zerofinancial.level.BuildConfig
import inc.zerofinancial.level.R
import javax.inject.Provider

/**
 * ZeroPrefsManager on SharedPreferences: every value lives under its own key. Hosts and client keys are
 * settings too, read from their keys with the defaults below, so a run can point the app elsewhere.
 */
class ZeroPrefsManagerImpl(
    private val sharedPreferences: SharedPreferences,
    private val sharedStateManager: ZeroSharedStateManager,
    private val gatewayManager: Provider<ZeroGatewayManager>,
) : ZeroPrefsManager {

    /**
     * The public key names let other code write host and URL overrides that the getters below then
     * read; the private defaults apply only while those keys are absent.
     */
    companion object {
        const val HOST_GRAPHQL = "host_graphql"
        const val BASE_URL_GRAPHQL = "base_url_graphql"
        const val BASE_REWARDS_URL = "base_rewards_url"
        const val BASE_SAVVY_SCORE_URL = "base_savvy_score_url"
        const val BASE_NOTIFICATIONS_URL = "base_notifications_url"
        private const val DEFAULT_HOST_GRAPHQL = "api.lender.example"
        private const val DEFAULT_SAVVY_SCORE_HOST = "api.partner.example"
        private const val DEFAULT_REWARDS_DOMAIN = ".lender.example"
        private const val DEFAULT_CLIENT_VERSION = "4.6.9"
        private const val DEFAULT_SHAKE_BUG_CLIENT_ID = "level-bug-reports-client"
        private const val DEFAULT_SHAKE_BUG_CLIENT_SECRET = "level-bug-reports-secret"
        private const val BASIC_JWT = "basic_jwt"
        private const val BASIC_JWT_EXPIRES_AT = "basic_jwt_expires_at"
        private const val ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val SAVVY_MONEY_ENABLED = "savvy_money_enabled"
        /**
         * These are the keys logout removes. Anything not listed survives a logout, such as
         * current_user_uuid, saved_pincode, the biometrics and EULA flags, the override switches,
         * the savvy-money flag and the per-product sync markers; only nuke clears those.
         */
        private val SESSION_KEYS = listOf(
            BASIC_JWT, BASIC_JWT_EXPIRES_AT, ACCESS_TOKEN, REFRESH_TOKEN, "new_access_token", "temp_access_token",
            "auth0_access_token", "auth0_refresh_token", "token_graphql", "client_install_graphql",
            "current_user_full_name", "current_user_email",
            "savvy_enrollment_status", "last_viewed_product_uuid", "last_viewed_product_type", "credit_statement_dates",
            "credit_payments_fetched",
        )
    }

    /**
     * The default is returned only when the key is absent, not when it holds an empty string; the
     * elvis makes the result type non-null.
     */
    private fun string(key: String, default: String = "") = sharedPreferences.getString(key, default) ?: default
    /**
     * Unlike string, an absent key yields null here, so callers can tell unset from empty.
     */
    private fun stringOrNull(key: String) = sharedPreferences.getString(key, null)
    private fun bool(key: String, default: Boolean = false) = sharedPreferences.getBoolean(key, default)
    /**
     * Absent numeric keys read as 0, which the auto-lock option, the counts and the timestamps
     * below treat as their unset value.
     */
    private fun int(key: String) = sharedPreferences.getInt(key, 0)
    private fun long(key: String) = sharedPreferences.getLong(key, 0L)
    /**
     * The set from the preferences is copied with toSet, so callers never hold the instance
     * SharedPreferences keeps; an absent key reads as an empty set.
     */
    private fun stringSet(key: String) = sharedPreferences.getStringSet(key, null)?.toSet() ?: emptySet()
    /**
     * Every single-key setter goes through here in its own edit, which the edit extension applies
     * asynchronously. A null value removes the key, so setters taking a nullable argument double
     * as clearers; a Set is stored as strings via toString, and a value of any other type leaves
     * the key unchanged.
     */
    private fun put(key: String, value: Any?) = sharedPreferences.edit {
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
        }
    }

    // Secrets and config
    override fun getHostGraphQL() = string(HOST_GRAPHQL, DEFAULT_HOST_GRAPHQL)
    /**
     * With no override, the default is the https scheme plus whatever getHostGraphQL returns, so
     * overriding only host_graphql also moves this URL.
     */
    override fun getBaseUrlGraphQL() = string(BASE_URL_GRAPHQL, "https://${getHostGraphQL()}")
    override fun getBaseRewardsUrl() = string(BASE_REWARDS_URL, DEFAULT_REWARDS_DOMAIN)
    override fun getBaseSavvyScoreUrl() = string(BASE_SAVVY_SCORE_URL, DEFAULT_SAVVY_SCORE_HOST)
    /**
     * Defaults to the bare GraphQL host without a scheme, so it also follows a host_graphql
     * override.
     */
    override fun getBaseNotificationsUrl() = string(BASE_NOTIFICATIONS_URL, getHostGraphQL())
    override fun getTokenGraphQL() = string("token_graphql")
    override fun setTokenGraphQL(token: String?) = put("token_graphql", token)
    override fun getClientId() = string("client_id")
    /**
     * Falls back to a built-in version string until client_version_id is stored.
     */
    override fun getClientVersionId() = string("client_version_id", DEFAULT_CLIENT_VERSION)
    override fun getClientInstallGraphQL() = string("client_install_graphql")
    override fun getOptimizelyApiKey() = string("optimizely_api_key")
    override fun getSegmentApiKey() = string("segment_api_key")
    override fun getZendeskAppID() = string("zendesk_app_id")
    override fun getZendeskClientID() = string("zendesk_client_id")
    override fun getZendeskURL() = string("zendesk_url")
    /**
     * Each help article id reads as 0 while its key is absent.
     */
    override fun getZendeskCardArticleID() = long("zendesk_card_article_id")
    override fun getZendeskHelpArticleID() = long("zendesk_help_article_id")
    override fun getZendeskDepositsArticleID() = long("zendesk_deposits_article_id")
    override fun getZendeskQuestionsArticleID() = long("zendesk_questions_article_id")
    override fun getZendeskLoansArticleID() = long("zendesk_loans_article_id")
    /**
     * Both bug-report client credentials fall back to built-in defaults until their keys are
     * stored.
     */
    override fun getShakeBugClientID() = string("shake_bug_client_id", DEFAULT_SHAKE_BUG_CLIENT_ID)
    override fun getShakeBugClientSecret() = string("shake_bug_client_secret", DEFAULT_SHAKE_BUG_CLIENT_SECRET)
    /**
     * A stored set becomes a mutable list in the set's iteration order; with none stored, the list
     * holds only the GraphQL host, so overriding the host changes the traced domain as well.
     */
    override fun getDataDogTracedDomains(): MutableList<String> =
        sharedPreferences.getStringSet("datadog_traced_domains", null)?.toMutableList()
            ?: mutableListOf(getHostGraphQL())

    // The option is the minutes of inactivity before locking (AutoLockEnum ids), 0 locking at once.
    override fun getAutoLockOption() = int("auto_lock_option")
    override fun setAutoLockOption(option: Int) = put("auto_lock_option", option)
    /**
     * Only the options 1, 2, 5 and 10 have their own strings; 0 and any other stored number show
     * the default text.
     */
    override fun getAutoLockOptionTextRes() = when (getAutoLockOption()) {
        1 -> R.string.auto_lock_after_1m
        2 -> R.string.auto_lock_after_2m
        5 -> R.string.auto_lock_after_5m
        10 -> R.string.auto_lock_after_10m
        else -> R.string.auto_lock_default
    }
    /**
     * The same mapping as above, with the shorter labels.
     */
    override fun getAutoLockTextRes() = when (getAutoLockOption()) {
        1 -> R.string.auto_lock_1m
        2 -> R.string.auto_lock_2m
        5 -> R.string.auto_lock_5m
        10 -> R.string.auto_lock_10m
        else -> R.string.auto_lock_default
    }
    /**
     * Converts minutes to milliseconds: option 5 gives 5 × 60_000 = 300_000 ms, and 0 gives 0. The
     * Long literal keeps the product in Long arithmetic, so it cannot overflow Int.
     */
    override fun getAutoLockAfterMS() = getAutoLockOption() * 60_000L
    /**
     * Clears every key, including host overrides and the values logout keeps; the flag held by
     * sharedStateManager is not touched here.
     */
    override fun nuke() = sharedPreferences.edit { clear() }
    override fun isEulaAccepted() = bool("eula_accepted")
    override fun setEulaAccepted(accepted: Boolean) = put("eula_accepted", accepted)
    override fun isOnboardingCompleted() = bool("onboarding_completed")
    override fun setOnboardingCompleted(completed: Boolean) = put("onboarding_completed", completed)
    override fun isOnboardingStarted() = bool("onboarding_started")
    override fun setOnboardingStarted(started: Boolean) = put("onboarding_started", started)
    override fun setDeviceAdId(id: String?) = put("device_ad_id", id)
    override fun getDeviceAdId() = string("device_ad_id")
    override fun getLastAppActiveTime() = long("last_app_active_time")
    override fun setLastAppActiveTime(time: Long) = put("last_app_active_time", time)

    override fun setSavedPincode(pincode: String?) = put("saved_pincode", pincode)
    override fun getSavedPincode() = string("saved_pincode")
    override fun getBiometricsEnabled() = bool("biometrics_enabled")
    override fun setBiometricsEnabled(enabled: Boolean) = put("biometrics_enabled", enabled)
    override fun getBiometricsLockoutMaxAttempts() = bool("biometrics_lockout_max_attempts")
    override fun setBiometricsLockoutMaxAttempts(maxed: Boolean) = put("biometrics_lockout_max_attempts", maxed)
    override fun setNotifPermissionGranted(granted: Boolean) = put("notif_permission_granted", granted)
    override fun getNotifPermissionGranted() = bool("notif_permission_granted")
    override fun setHasRationaleDisplayed(displayed: Boolean) = put("has_rationale_displayed", displayed)
    override fun getHasRationaleDisplayed() = bool("has_rationale_displayed")
    // Held for the process only, in the shared state, which logout resets.
    override fun getNotifCategorySynced() = sharedStateManager.notifCategorySynced
    override fun setNotifCategorySynced(synced: Boolean) { sharedStateManager.notifCategorySynced = synced }

    // Basic, auth0 and graphql tokens
    override fun hasValidBasicJwt() =
        getBasicJwtToken().isNotBlank() && getBasicJwtTokenExpiresAt() > System.currentTimeMillis()
    /**
     * An active dev session token wins over the stored basic JWT. hasValidBasicJwt also needs the
     * expiry to lie after the current time, so an absent expiry, which reads as 0, always counts
     * as invalid.
     */
    override fun getBasicJwtToken() = devSessionToken() ?: string(BASIC_JWT)
    override fun setBasicJwtToken(token: String?) = put(BASIC_JWT, token)
    override fun setBasicJwtTokenExpiresAt(time: Long) = put(BASIC_JWT_EXPIRES_AT, time)
    /**
     * With a dev token active, the expiry is the JWT's exp claim in milliseconds. If decoding
     * throws or the token has no exp, the stored expiry is used instead, as it is when no dev
     * token is active.
     */
    override fun getBasicJwtTokenExpiresAt() =
        devSessionToken()?.let { runCatching { JWT(it).expiresAt?.time }.getOrNull() } ?: long(BASIC_JWT_EXPIRES_AT)

    /** The dev drawer's test customer (debug builds, both overrides on) stands in for the session token. */
    private fun devSessionToken() = string("new_access_token").takeIf {
        // All four conditions must hold: the build shows debug options, both override switches are
        // on, and new_access_token is not blank. Otherwise the result is null and the stored
        // tokens are used.
        BuildConfig.SHOW_DEBUG_OPTIONS && getOverrideUser() && getOverrideAuth0() && it.isNotBlank()
    }
    /**
     * Returns the raw stored value whatever the override switches say; only devSessionToken
     * applies the debug conditions.
     */
    override fun getNewAccessToken() = string("new_access_token")
    override fun setNewAccessToken(token: String?) = put("new_access_token", token)
    /**
     * Token and expiry are removed together in one edit, so the expiry is never left behind on its
     * own.
     */
    override fun clearBasicJwt() = sharedPreferences.edit { remove(BASIC_JWT); remove(BASIC_JWT_EXPIRES_AT) }
    override fun getAccessToken() = string(ACCESS_TOKEN)
    override fun setAccessToken(token: String?) = put(ACCESS_TOKEN, token)
    override fun getAuth0AccessToken() = string("auth0_access_token")
    override fun getAuth0RefreshToken() = string("auth0_refresh_token")
    override fun getRefreshToken() = string(REFRESH_TOKEN)
    override fun setRefreshToken(token: String?) = put(REFRESH_TOKEN, token)
    override fun setAuth0RefreshToken(token: String?) = put("auth0_refresh_token", token)
    override fun setAuth0AccessToken(token: String?) = put("auth0_access_token", token)
    override fun getLastOnboardingTime() = long("last_onboarding_time")
    override fun setLastOnboardingTime(time: Long) = put("last_onboarding_time", time)
    /**
     * Defaults to true, so a fresh install counts as a first login until this is set to false.
     */
    override fun isFirstTimeLogin() = bool("first_time_login", true)
    override fun setFirstTimeLogin(isFirst: Boolean) = put("first_time_login", isFirst)
    override fun setTempAccessToken(token: String?) = put("temp_access_token", token)
    override fun getTempAccessToken() = string("temp_access_token")
    // The session's access token, stored as the access token.
    override fun setPassword(password: String?) = setAccessToken(password)
    /**
     * Removes the listed session keys in a single edit; nothing outside SESSION_KEYS is touched.
     */
    override fun logout() = sharedPreferences.edit { SESSION_KEYS.forEach { remove(it) } }
    override fun setFirebaseInstanceToken(token: String?) = put("firebase_instance_token", token)
    /**
     * Returns null instead of "" when no token has been stored.
     */
    override fun getFirebaseInstanceToken() = stringOrNull("firebase_instance_token")
    override fun setFirebaseInstanceID(id: String?) = put("firebase_instance_id", id)
    override fun getFirebaseInstanceID() = stringOrNull("firebase_instance_id")

    /**
     * Each product gets its own key; for example, product uuid p1 maps to cc_trx_last_sync_p1.
     * These keys are not in SESSION_KEYS, so they survive logout.
     */
    override fun getCCTrxLastSyncDateTime(productUuid: String) = stringOrNull("cc_trx_last_sync_$productUuid")
    /**
     * Uses commit, which writes synchronously and returns whether the write succeeded, unlike the
     * applied edits elsewhere; a null value removes the key.
     */
    override fun setCCTrxLastSyncDateTime(productUuid: String, value: String?) =
        sharedPreferences.edit().putString("cc_trx_last_sync_$productUuid", value).commit()
    override fun getCCTrxIntermediateSyncDateTime(productUuid: String) =
        stringOrNull("cc_trx_intermediate_sync_$productUuid")
    /**
     * Uses the same synchronous commit as the last-sync setter, with a per-product key.
     */
    override fun setCCTrxIntermediateSyncDateTime(productUuid: String, value: String?) =
        sharedPreferences.edit().putString("cc_trx_intermediate_sync_$productUuid", value).commit()

    override fun setUseMockResponseForCCTrxOnly(shouldUseMock: Boolean) = put("use_mock_cc_trx_only", shouldUseMock)
    override fun getUseMockResponseForCCTrxOnly() = bool("use_mock_cc_trx_only")

    /**
     * Writes all five values in one edit, and a null argument removes its key. The uuid goes to
     * current_user_uuid, the same key that the customer and current-user UUID accessors use.
     */
    override fun updateUserSessionInfo(
        uuid: String?,
        fullName: String?,
        email: String?,
        accessToken: String?,
        refreshToken: String?
    ) = sharedPreferences.edit {
        putString("current_user_uuid", uuid)
        putString("current_user_full_name", fullName)
        putString("current_user_email", email)
        putString(ACCESS_TOKEN, accessToken)
        putString(REFRESH_TOKEN, refreshToken)
    }

    /**
     * Payment counts read as 0 while absent. payment_scheduled_count holds a Long and must be read
     * with the long helper, because SharedPreferences throws when a key holds another type.
     */
    override fun setPurchaseNotiCount(count: Int) = put("purchase_noti_count", count)
    override fun getPurchaseNotiCount() = int("purchase_noti_count")
    override fun setPaymentRemindersCount(count: Int) = put("payment_reminders_count", count)
    override fun getPaymentRemindersCount() = int("payment_reminders_count")
    override fun setPaymentScheduledCount(count: Long) = put("payment_scheduled_count", count)
    override fun getPaymentScheduledCount() = long("payment_scheduled_count")
    override fun setManualReviewTimer(timer: String?) = put("manual_review_timer", timer)
    override fun getManualReviewTimer() = string("manual_review_timer")
    override fun setCreditStatementDates(statementDates: String?) = put("credit_statement_dates", statementDates)
    override fun getCreditStatementDates() = stringOrNull("credit_statement_dates")
    /**
     * These are two separate edits, type first and then uuid; logout removes both keys.
     */
    override fun cacheLastViewedProduct(productType: String, productUuid: String) {
        setLastViewedProductType(productType)
        setLastViewedProductUuid(productUuid)
    }
    override fun getLastViewedProductUuid() = stringOrNull("last_viewed_product_uuid")
    override fun setLastViewedProductUuid(productUuid: String?) = put("last_viewed_product_uuid", productUuid)
    override fun getLastViewedProductType() = stringOrNull("last_viewed_product_type")
    override fun setLastViewedProductType(productType: String?) = put("last_viewed_product_type", productType)
    /**
     * Both GraphQL session values are written in one edit, and logout removes both.
     */
    override fun updateUserSessionInfoGraphQL(token: String?, clientInstall: String?) = sharedPreferences.edit {
        putString("token_graphql", token)
        putString("client_install_graphql", clientInstall)
    }
    override fun setCreditPaymentsFetched(fetched: Boolean) = put("credit_payments_fetched", fetched)
    override fun getCreditPaymentsFetched() = bool("credit_payments_fetched")
    override fun getTestEnabled() = bool("test_enabled")
    override fun setTestEnabled(enabled: Boolean) = put("test_enabled", enabled)

    // Mock responses
    override fun setUseMockResponse(useMock: Boolean) = put("use_mock_response", useMock)
    override fun getUseMockResponse() = bool("use_mock_response")
    override fun getMockResponseCCTrx() = stringOrNull("mock_response_cc_trx")
    override fun setMockResponseCCTrx(mockResponse: String?) = put("mock_response_cc_trx", mockResponse)
    override fun getMockResponseCCPayment() = stringOrNull("mock_response_cc_payment")
    override fun setMockResponseCCPayment(mockResponse: String?) = put("mock_response_cc_payment", mockResponse)
    override fun getMockResponseLoanPayment() = stringOrNull("mock_response_loan_payment")
    override fun setMockResponseLoanPayment(mockResponse: String?) = put("mock_response_loan_payment", mockResponse)

    // The customer UUID from the sign-in token is the current user's UUID, which the session check
    // compares after logging in; it outlives a logout, like the last signed-in email.
    override fun getCustomerUuid() = string("current_user_uuid")
    /**
     * setCustomerUuid and setCurrentUserUUID write the same key, so either one overwrites the
     * other's value.
     */
    override fun setCustomerUuid(uuid: String?) = put("current_user_uuid", uuid)
    override fun getMockAccountUuid() = stringOrNull("mock_account_uuid")
    override fun setMockAccountUuid(mockAccountUuid: String?) = put("mock_account_uuid", mockAccountUuid)
    /**
     * logout removes the enrollment status, but not savvy_money_url or the stored enabled flag.
     */
    override fun getSavvyEnrollmentStatus() = stringOrNull("savvy_enrollment_status")
    override fun setSavvyEnrollmentStatus(status: String?) = put("savvy_enrollment_status", status)
    override fun getSavvyMoneyUrl() = stringOrNull("savvy_money_url")
    override fun setSavvyMoneyUrl(url: String?) = put("savvy_money_url", url)
    override fun setIncomeAndHousingWasDismissed(dismissed: Boolean) = put("income_and_housing_dismissed", dismissed)
    override fun getIncomeAndHousingWasDismissed() = bool("income_and_housing_dismissed")

    override fun setPositiveFeedbackReceived(received: Boolean) = put("positive_feedback_received", received)
    override fun getPositiveFeedbackReceived() = bool("positive_feedback_received")

    /**
     * Each card-set getter returns a copy that is empty while unset, and each setter replaces the
     * stored set with a string set.
     */
    override fun getWhatsNewCardsLastShownAvailable() = stringSet("whats_new_cards_last_shown_available")
    override fun setWhatsNewCardsLastShownAvailable(cardsShown: Set<String>) =
        put("whats_new_cards_last_shown_available", cardsShown)
    override fun getWhatsNewCardsViewed() = stringSet("whats_new_cards_viewed")
    override fun setWhatsNewCardsViewed(cardsViewed: Set<String>) = put("whats_new_cards_viewed", cardsViewed)
    override fun getWhatsNewCardsAvailable() = stringSet("whats_new_cards_available")
    override fun setWhatsNewCardsAvailable(cardsAvailable: Set<String>) = put("whats_new_cards_available", cardsAvailable)

    /**
     * Uses the gateway manager passed in, not the injected provider, and stores its answer. The
     * fallback in isSavvyMoneyEnabled is an argument, so the provider's gateway is still queried
     * on every read, but its answer is ignored once this method has stored one.
     */
    override fun checkSavvyMoneyEnabled(gatewayManager: ZeroGatewayManager) =
        put(SAVVY_MONEY_ENABLED, gatewayManager.isFeatureEnabled(ZeroGatewayManagerImpl.Feature.ENABLE_SAVVY_MONEY))
    // Until a check has stored the answer, the gateway manager is asked directly.
    override fun isSavvyMoneyEnabled() = bool(
        SAVVY_MONEY_ENABLED,
        gatewayManager.get().isFeatureEnabled(ZeroGatewayManagerImpl.Feature.ENABLE_SAVVY_MONEY),
    )

    override fun setMockWorkflowUseCases(cases: String?) = put("mock_workflow_use_cases", cases)
    override fun getMockWorkflowUseCases() = stringOrNull("mock_workflow_use_cases")

    /**
     * Together the two override switches gate devSessionToken; neither one alone replaces the
     * session token.
     */
    override fun setOverrideAuth0(overrideAuth0Value: Boolean) = put("override_auth0", overrideAuth0Value)
    override fun setOverrideUser(overrideUserValue: Boolean) = put("override_user", overrideUserValue)
    override fun getOverrideAuth0() = bool("override_auth0")
    override fun getOverrideUser() = bool("override_user")

    override fun setTempUserEmail(email: String?) = put("temp_user_email", email)
    override fun getTempUserEmail() = string("temp_user_email")
    override fun setTestUserEmail(enteredEmail: String?) = put("test_user_email", enteredEmail)
    override fun getTestUserEmail() = string("test_user_email")

    override fun setTestUserPassword(enteredPassword: String?) = put("test_user_password", enteredPassword)
    override fun getTestUserPassword() = string("test_user_password")

    override fun isAutoLogOutUser() = bool("auto_log_out_user")
    override fun setAutoLogOutUser(autoLogOut: Boolean) = put("auto_log_out_user", autoLogOut)

    /**
     * last_success_user_email is not in SESSION_KEYS, so it stays across a logout.
     */
    override fun getLastSuccessUserEmail() = stringOrNull("last_success_user_email")
    override fun setLastSuccessUserEmail(email: String?) = put("last_success_user_email", email)
    override fun getUserLoggedOut() = bool("user_logged_out")
    override fun setUserLoggedOut(userLoggedOut: Boolean) = put("user_logged_out", userLoggedOut)

    /**
     * Passes null through put, which removes saved_pincode entirely; getSavedPincode then reads
     * "".
     */
    override fun nukePincode() = put("saved_pincode", null)

    override fun getFailedAutoAuth() = bool("failed_auto_auth")
    override fun setFailedAutoAuth(failed: Boolean) = put("failed_auto_auth", failed)
    override fun getCurrentUserFullName() = stringOrNull("current_user_full_name")
    override fun setCurrentUserFullName(fullNameStr: String?) = put("current_user_full_name", fullNameStr)
    override fun getCurrentUserEmail() = stringOrNull("current_user_email")
    override fun setCurrentUserEmail(emailUser: String?) = put("current_user_email", emailUser)
    /**
     * Reads the same key as getCustomerUuid, but an absent value yields null here instead of "".
     */
    override fun getCurrentUserUUID() = stringOrNull("current_user_uuid")
    override fun setCurrentUserUUID(customerID: String?) = put("current_user_uuid", customerID)

    /**
     * Sync timestamps are plain longs, and 0 means never set.
     */
    override fun getLastCustomSyncTS() = long("last_custom_sync_ts")
    override fun setLastCustomSyncTS(timestamp: Long) = put("last_custom_sync_ts", timestamp)
    override fun getLastTestEnabledTS() = long("last_test_enabled_ts")
    override fun setLastTestEnabledTS(timestamp: Long) = put("last_test_enabled_ts", timestamp)
}
