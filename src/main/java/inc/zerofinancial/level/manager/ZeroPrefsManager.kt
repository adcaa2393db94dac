package inc.zerofinancial.level.manager

/**
 * One store for build config, session tokens, user flags and debug mocks, kept behind an interface
 * so implementations choose the storage.
 */
interface ZeroPrefsManager {
    // Secrets and config
    fun getHostGraphQL(): String
    fun getBaseUrlGraphQL(): String
    fun getBaseRewardsUrl(): String
    fun getBaseSavvyScoreUrl(): String
    fun getBaseNotificationsUrl(): String
    fun getTokenGraphQL(): String
    fun setTokenGraphQL(token: String)
    fun getClientId(): String
    fun getClientVersionId(): String
    fun getClientInstallGraphQL(): String
    fun getOptimizelyApiKey(): String
    fun getSegmentApiKey(): String
    fun getZendeskAppID(): String
    fun getZendeskClientID(): String
    fun getZendeskURL(): String

    /**
     * Article ids are Long, unlike the String Zendesk config above.
     */
    fun getZendeskCardArticleID(): Long
    fun getZendeskHelpArticleID(): Long
    fun getZendeskDepositsArticleID(): Long
    fun getZendeskQuestionsArticleID(): Long
    fun getZendeskLoansArticleID(): Long

    fun getShakeBugClientID(): String
    fun getShakeBugClientSecret(): String

    fun getDataDogTracedDomains(): MutableList<String>

    fun getAutoLockOption(): Int
    fun setAutoLockOption(option: Int)
    fun getAutoLockOptionTextRes(): Int
    fun getAutoLockTextRes(): Int
    fun getAutoLockAfterMS(): Long
    fun nuke()
    fun isEulaAccepted(): Boolean
    fun setEulaAccepted(accepted: Boolean)
    fun isOnboardingCompleted(): Boolean
    fun setOnboardingCompleted(completed: Boolean)
    fun isOnboardingStarted(): Boolean
    fun setOnboardingStarted(started: Boolean)
    fun setDeviceAdId(id: String)
    fun getDeviceAdId(): String
    fun getLastAppActiveTime(): Long
    fun setLastAppActiveTime(time: Long)

    fun setSavedPincode(pincode: String)
    fun getSavedPincode(): String
    fun getBiometricsEnabled(): Boolean
    fun setBiometricsEnabled(enabled: Boolean)
    /**
     * Despite the name this is a flag: true means the biometric attempt limit was reached,
     * matching the setter's `maxed` parameter.
     */
    fun getBiometricsLockoutMaxAttempts(): Boolean
    fun setBiometricsLockoutMaxAttempts(maxed: Boolean)
    fun setNotifPermissionGranted(granted: Boolean)
    fun getNotifPermissionGranted(): Boolean
    fun setHasRationaleDisplayed(displayed: Boolean)
    fun getHasRationaleDisplayed(): Boolean
    fun getNotifCategorySynced(): Boolean
    fun setNotifCategorySynced(synced: Boolean)

    // Basic, auth0 and graphql tokens
    fun hasValidBasicJwt(): Boolean
    fun getBasicJwtToken(): String
    fun setBasicJwtToken(token: String)
    fun setBasicJwtTokenExpiresAt(time: Long)
    fun getBasicJwtTokenExpiresAt(): Long
    fun getNewAccessToken(): String
    fun setNewAccessToken(token: String)
    fun clearBasicJwt()
    fun getAccessToken(): String
    fun setAccessToken(token: String)
    fun getAuth0AccessToken(): String
    fun getAuth0RefreshToken(): String
    fun getRefreshToken(): String
    fun setRefreshToken(token: String)
    fun setAuth0RefreshToken(token: String)
    fun setAuth0AccessToken(token: String)
    fun getLastOnboardingTime(): Long
    fun setLastOnboardingTime(time: Long)
    fun isFirstTimeLogin(): Boolean
    fun setFirstTimeLogin(isFirst: Boolean)
    fun setTempAccessToken(token: String)
    fun getTempAccessToken(): String
    fun logout()
    /**
     * Firebase token and id accept and return null, so callers must handle an unregistered device.
     */
    fun setFirebaseInstanceToken(token: String?)
    fun getFirebaseInstanceToken(): String?
    fun setFirebaseInstanceID(id: String?)
    fun getFirebaseInstanceID(): String?

    fun getCCTrxLastSyncDateTime(productUuid: String): String?
    fun setCCTrxLastSyncDateTime(productUuid: String, value: String): Boolean
    /**
     * A second per-product mark alongside the last sync, also a String with a Boolean-returning
     * setter.
     */
    fun getCCTrxIntermediateSyncDateTime(productUuid: String): String?
    fun setCCTrxIntermediateSyncDateTime(productUuid: String, value: String): Boolean

    /**
     * Mocks
     * */
    fun setUseMockResponseForCCTrxOnly(shouldUseMock: Boolean)
    fun getUseMockResponseForCCTrxOnly(): Boolean

    /**
     * Sets identity and both tokens in one call.
     */
    fun updateUserSessionInfo(
        uuid: String,
        fullName: String,
        email: String,
        accessToken: String,
        refreshToken: String
    )

    fun setPurchaseNotiCount(count: Int)
    fun getPurchaseNotiCount(): Int
    fun setPaymentRemindersCount(count: Int)
    fun getPaymentRemindersCount(): Int
    /**
     * This count is Long while the other notification counts are Int.
     */
    fun setPaymentScheduledCount(count: Long)
    fun getPaymentScheduledCount(): Long
    fun setManualReviewTimer(timer: String)
    fun getManualReviewTimer(): String
    fun setCreditStatementDates(statementDates: String?)
    fun getCreditStatementDates(): String?
    fun cacheLastViewedProduct(productType: String, productUuid: String)
    fun getLastViewedProductUuid(): String?
    fun setLastViewedProductUuid(productUuid: String?)
    fun getLastViewedProductType(): String?
    fun setLastViewedProductType(productType: String?)
    fun updateUserSessionInfoGraphQL(token: String?, clientInstall: String?)
    fun setCreditPaymentsFetched(fetched: Boolean)
    fun getCreditPaymentsFetched(): Boolean
    fun getTestEnabled(): Boolean
    fun setTestEnabled(enabled: Boolean)

    // Mock responses
    fun setUseMockResponse(useMock: Boolean)
    fun getUseMockResponse(): Boolean
    fun getMockResponseCCTrx(): String?
    fun setMockResponseCCTrx(mockResponse: String?)
    fun getMockResponseCCPayment(): String
    fun setMockResponseCCPayment(mockResponse: String)
    fun getMockResponseLoanPayment(): String
    fun setMockResponseLoanPayment(mockResponse: String)

    fun getCustomerUuid(): String
    fun setCustomerUuid(uuid: String)
    fun getMockAccountUuid(): String?
    fun setMockAccountUuid(mockAccountUuid: String?)
    fun getSavvyEnrollmentStatus(): String?
    fun setSavvyEnrollmentStatus(status: String)
    fun getSavvyMoneyUrl(): String?
    fun setSavvyMoneyUrl(url: String)
    fun setIncomeAndHousingWasDismissed(dismissed: Boolean)
    fun getIncomeAndHousingWasDismissed(): Boolean

    fun setPositiveFeedbackReceived(received: Boolean)
    fun getPositiveFeedbackReceived(): Boolean

    /**
     * Card identifiers as sets, so duplicates collapse and order is not kept.
     */
    fun getWhatsNewCardsLastShownAvailable(): Set<String>
    fun setWhatsNewCardsLastShownAvailable(cardsShown: Set<String>)
    fun getWhatsNewCardsViewed(): Set<String>
    fun setWhatsNewCardsViewed(cardsViewed: Set<String>)
    fun getWhatsNewCardsAvailable(): Set<String>
    fun setWhatsNewCardsAvailable(cardsAvailable: Set<String>)

    /**
     * Takes a gateway manager, while isSavvyMoneyEnabled needs none.
     */
    fun checkSavvyMoneyEnabled(gatewayManager: ZeroGatewayManager)
    fun isSavvyMoneyEnabled(): Boolean

    fun setMockWorkflowUseCases(cases: String?)
    fun getMockWorkflowUseCases(): String?

    fun setOverrideAuth0(overrideAuth0Value: Boolean)
    fun setOverrideUser(overrideUserValue: Boolean)
    fun getOverrideAuth0(): Boolean
    fun getOverrideUser(): Boolean

    fun setTempUserEmail(email: String)
    fun getTempUserEmail(): String
    fun setTestUserEmail(enteredEmail: String)
    fun getTestUserEmail(): String

    fun setTestUserPassword(enteredPassword: String)
    fun getTestUserPassword(): String

    fun isAutoLogOutUser(): Boolean
    fun setAutoLogOutUser(autoLogOut: Boolean)

    fun getLastSuccessUserEmail(): String?
    fun setLastSuccessUserEmail(email: String)
    fun getUserLoggedOut(): Boolean
    fun setUserLoggedOut(userLoggedOut: Boolean)

    /**
     * Clears only the pincode, separate from nuke().
     */
    fun nukePincode()

    fun getFailedAutoAuth(): Boolean
    fun setFailedAutoAuth(failed: Boolean)
    fun getCurrentUserFullName(): String?
    fun setCurrentUserFullName(fullNameStr: String)
    fun getCurrentUserEmail(): String?
    fun setCurrentUserEmail(emailUser: String)
    fun getCurrentUserUUID(): String?
    fun setCurrentUserUUID(customerID: String?)

    /**
     * Timestamps are Long.
     */
    fun getLastCustomSyncTS(): Long
    fun setLastCustomSyncTS(timestamp: Long)
    fun getLastTestEnabledTS(): Long
    fun setLastTestEnabledTS(timestamp: Long)
}
