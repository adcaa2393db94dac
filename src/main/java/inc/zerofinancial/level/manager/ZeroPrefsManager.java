/*
 * Declares get and set operations for endpoint and client config, session tokens, lock and
 * biometric settings, onboarding and notification flags, and per-product sync marks. It also
 * covers counters, card id sets and debug mock data. It has no behavior of its own: values are
 * exposed as getters, many of them paired with setters. A few calls take several values at once:
 * updateUserSessionInfo, updateUserSessionInfoGraphQL and cacheLastViewedProduct. nuke,
 * nukePincode and logout take no arguments, so what they clear is left to the implementation.
 */
package inc.zerofinancial.level.manager;

import java.util.List;
import java.util.Set;

/**
 * One store for build config, session tokens, user flags and debug mocks, kept behind an interface
 * so implementations choose the storage.
 */
public interface ZeroPrefsManager {
    // Secrets and config
    String getHostGraphQL();
    /**
     * Together with getHostGraphQL, the endpoint, client and key getters through
     * getShakeBugClientSecret have no setters here. The one exception is the GraphQL token, set
     * through setTokenGraphQL.
     */
    String getBaseUrlGraphQL();
    String getBaseRewardsUrl();
    String getBaseSavvyScoreUrl();
    String getBaseNotificationsUrl();
    String getTokenGraphQL();
    void setTokenGraphQL(String token);
    String getClientId();
    String getClientVersionId();
    String getClientInstallGraphQL();
    String getOptimizelyApiKey();
    String getSegmentApiKey();
    String getZendeskAppID();
    String getZendeskClientID();
    String getZendeskURL();

    /**
     * Article ids are Long, unlike the String Zendesk config above.
     */
    long getZendeskCardArticleID();
    long getZendeskHelpArticleID();
    long getZendeskDepositsArticleID();
    long getZendeskQuestionsArticleID();
    long getZendeskLoansArticleID();

    String getShakeBugClientID();
    String getShakeBugClientSecret();

    /**
     * This is the only List value; the card id values below are Sets.
     */
    List<String> getDataDogTracedDomains();

    /**
     * Only the option itself has a setter. The two text values and getAutoLockAfterMS are
     * read-only in this interface.
     */
    int getAutoLockOption();
    void setAutoLockOption(int option);
    int getAutoLockOptionTextRes();
    int getAutoLockTextRes();
    long getAutoLockAfterMS();
    void nuke();
    boolean isEulaAccepted();
    void setEulaAccepted(boolean accepted);
    /**
     * Started and completed are separate flags with separate setters, and nothing in the interface
     * ties one to the other.
     */
    boolean isOnboardingCompleted();
    void setOnboardingCompleted(boolean completed);
    boolean isOnboardingStarted();
    void setOnboardingStarted(boolean started);
    void setDeviceAdId(String id);
    String getDeviceAdId();
    long getLastAppActiveTime();
    void setLastAppActiveTime(long time);

    /**
     * The pincode is kept as a String, so leading zeros survive.
     */
    void setSavedPincode(String pincode);
    String getSavedPincode();
    boolean getBiometricsEnabled();
    void setBiometricsEnabled(boolean enabled);
    /**
     * Despite the name this is a flag: true means the biometric attempt limit was reached,
     * matching the setter's `maxed` parameter.
     */
    boolean getBiometricsLockoutMaxAttempts();
    void setBiometricsLockoutMaxAttempts(boolean maxed);
    /**
     * The notification permission, rationale and category sync values are plain booleans with one
     * setter each.
     */
    void setNotifPermissionGranted(boolean granted);
    boolean getNotifPermissionGranted();
    void setHasRationaleDisplayed(boolean displayed);
    boolean getHasRationaleDisplayed();
    boolean getNotifCategorySynced();
    void setNotifCategorySynced(boolean synced);

    // Basic, auth0 and graphql tokens
    boolean hasValidBasicJwt();
    /**
     * The basic token and its long expiry come through separate setters, and clearBasicJwt takes
     * no arguments.
     */
    String getBasicJwtToken();
    void setBasicJwtToken(String token);
    void setBasicJwtTokenExpiresAt(long time);
    long getBasicJwtTokenExpiresAt();
    /**
     * getNewAccessToken, getAccessToken, getAuth0AccessToken and getTempAccessToken each hold an
     * access token. getRefreshToken and getAuth0RefreshToken each hold a refresh token.
     */
    String getNewAccessToken();
    void setNewAccessToken(String token);
    void clearBasicJwt();
    String getAccessToken();
    void setAccessToken(String token);
    String getAuth0AccessToken();
    String getAuth0RefreshToken();
    String getRefreshToken();
    void setRefreshToken(String token);
    void setAuth0RefreshToken(String token);
    void setAuth0AccessToken(String token);
    long getLastOnboardingTime();
    void setLastOnboardingTime(long time);
    boolean isFirstTimeLogin();
    void setFirstTimeLogin(boolean isFirst);
    void setTempAccessToken(String token);
    String getTempAccessToken();
    /**
     * This is write-only: no password getter is declared, unlike the test user password below.
     */
    void setPassword(String password);
    void logout();
    /**
     * Firebase token and id accept and return null, so callers must handle an unregistered device.
     */
    void setFirebaseInstanceToken(String token);
    String getFirebaseInstanceToken();
    void setFirebaseInstanceID(String id);
    String getFirebaseInstanceID();

    /**
     * Keyed by product uuid, so each product keeps its own mark. The date-time is a String whose
     * format the interface leaves open.
     */
    String getCCTrxLastSyncDateTime(String productUuid);
    boolean setCCTrxLastSyncDateTime(String productUuid, String value);
    /**
     * A second per-product mark alongside the last sync, also a String with a Boolean-returning
     * setter.
     */
    String getCCTrxIntermediateSyncDateTime(String productUuid);
    boolean setCCTrxIntermediateSyncDateTime(String productUuid, String value);

    /**
     * Mocks
     * */
    void setUseMockResponseForCCTrxOnly(boolean shouldUseMock);
    /**
     * This flag is separate from setUseMockResponse below; each has its own getter.
     */
    boolean getUseMockResponseForCCTrxOnly();

    /**
     * Sets identity and both tokens in one call.
     */
    void updateUserSessionInfo(
        String uuid,
        String fullName,
        String email,
        String accessToken,
        String refreshToken
    );

    void setPurchaseNotiCount(int count);
    int getPurchaseNotiCount();
    void setPaymentRemindersCount(int count);
    int getPaymentRemindersCount();
    /**
     * This count is Long while the other notification counts are Int.
     */
    void setPaymentScheduledCount(long count);
    long getPaymentScheduledCount();
    /**
     * The manual review timer and the statement dates are both stored as Strings.
     */
    void setManualReviewTimer(String timer);
    String getManualReviewTimer();
    void setCreditStatementDates(String statementDates);
    String getCreditStatementDates();
    /**
     * Takes the type and the uuid together, while each also has its own setter and getter below.
     */
    void cacheLastViewedProduct(String productType, String productUuid);
    String getLastViewedProductUuid();
    void setLastViewedProductUuid(String productUuid);
    String getLastViewedProductType();
    void setLastViewedProductType(String productType);
    /**
     * Takes the GraphQL token and the client install value in one call. setTokenGraphQL sets the
     * token alone, and getClientInstallGraphQL has no setter of its own.
     */
    void updateUserSessionInfoGraphQL(String token, String clientInstall);
    void setCreditPaymentsFetched(boolean fetched);
    boolean getCreditPaymentsFetched();
    /**
     * The matching timestamp pair is getLastTestEnabledTS and setLastTestEnabledTS at the end.
     */
    boolean getTestEnabled();
    void setTestEnabled(boolean enabled);

    // Mock responses
    void setUseMockResponse(boolean useMock);
    /**
     * The three mock payloads, for CCTrx, CCPayment and LoanPayment, are each one String with its
     * own getter and setter.
     */
    boolean getUseMockResponse();
    String getMockResponseCCTrx();
    void setMockResponseCCTrx(String mockResponse);
    String getMockResponseCCPayment();
    void setMockResponseCCPayment(String mockResponse);
    String getMockResponseLoanPayment();
    void setMockResponseLoanPayment(String mockResponse);

    /**
     * Kept apart from getCurrentUserUUID below, whose setter names its parameter customerID.
     */
    String getCustomerUuid();
    void setCustomerUuid(String uuid);
    String getMockAccountUuid();
    void setMockAccountUuid(String mockAccountUuid);
    String getSavvyEnrollmentStatus();
    void setSavvyEnrollmentStatus(String status);
    String getSavvyMoneyUrl();
    void setSavvyMoneyUrl(String url);
    void setIncomeAndHousingWasDismissed(boolean dismissed);
    boolean getIncomeAndHousingWasDismissed();

    void setPositiveFeedbackReceived(boolean received);
    boolean getPositiveFeedbackReceived();

    /**
     * Card identifiers as sets, so duplicates collapse and order is not kept.
     */
    Set<String> getWhatsNewCardsLastShownAvailable();
    void setWhatsNewCardsLastShownAvailable(Set<String> cardsShown);
    Set<String> getWhatsNewCardsViewed();
    void setWhatsNewCardsViewed(Set<String> cardsViewed);
    Set<String> getWhatsNewCardsAvailable();
    void setWhatsNewCardsAvailable(Set<String> cardsAvailable);

    /**
     * Takes a gateway manager, while isSavvyMoneyEnabled needs none.
     */
    void checkSavvyMoneyEnabled(ZeroGatewayManager gatewayManager);
    /**
     * This is the only accessor for the flag: no setter is declared, and checkSavvyMoneyEnabled
     * returns void.
     */
    boolean isSavvyMoneyEnabled();

    void setMockWorkflowUseCases(String cases);
    String getMockWorkflowUseCases();

    /**
     * Both overrides are independent booleans, set and read through separate calls.
     */
    void setOverrideAuth0(boolean overrideAuth0Value);
    void setOverrideUser(boolean overrideUserValue);
    boolean getOverrideAuth0();
    boolean getOverrideUser();

    /**
     * Four emails are stored apart: temp, test, last successful and current user.
     */
    void setTempUserEmail(String email);
    String getTempUserEmail();
    void setTestUserEmail(String enteredEmail);
    String getTestUserEmail();

    void setTestUserPassword(String enteredPassword);
    String getTestUserPassword();

    /**
     * Separate from getUserLoggedOut below; each flag has its own setter.
     */
    boolean isAutoLogOutUser();
    void setAutoLogOutUser(boolean autoLogOut);

    String getLastSuccessUserEmail();
    void setLastSuccessUserEmail(String email);
    boolean getUserLoggedOut();
    void setUserLoggedOut(boolean userLoggedOut);

    /**
     * Clears only the pincode, separate from nuke().
     */
    void nukePincode();

    boolean getFailedAutoAuth();
    void setFailedAutoAuth(boolean failed);
    /**
     * The three values that updateUserSessionInfo takes (uuid, fullName and email) also have one
     * setter each here.
     */
    String getCurrentUserFullName();
    void setCurrentUserFullName(String fullNameStr);
    String getCurrentUserEmail();
    void setCurrentUserEmail(String emailUser);
    String getCurrentUserUUID();
    void setCurrentUserUUID(String customerID);

    /**
     * Timestamps are Long.
     */
    long getLastCustomSyncTS();
    void setLastCustomSyncTS(long timestamp);
    long getLastTestEnabledTS();
    void setLastTestEnabledTS(long timestamp);
}
