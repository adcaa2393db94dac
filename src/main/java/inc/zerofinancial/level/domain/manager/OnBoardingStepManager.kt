/*
 * Singleton that decides which onboarding and what's-new prompts to show, and holds the queue of
 * onboarding steps. Its Boolean checks combine remote feature values from the gateway manager,
 * counters and timestamps from the prefs manager, and notification-category or card models.
 * availableOnboardingSteps is used up from the front by getNextStep, while allOnboardingStepsOrder
 * keeps the full order for step index and progress. shouldShowOnboarding writes prefs, so calling
 * it changes later results, and shouldShowWhatsNew only sees what the last
 * loadAvailableWhatsNewItems call stored.
 */
package inc.zerofinancial.level.domain.manager

import androidx.appcompat.app.AppCompatActivity
import inc.zerofinancial.level.app.ui.onboarding.FeatureId
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager

object OnBoardingStepManager {

    enum class Step {
        ENABLE_NOTIFICATION,
        ENABLE_PAYMENT_REMINDER,
        ENABLE_PURCHASE_NOTI,
        WHAT_IS_NEW,
        ONBOARDING
    }


    /**
     * Emits Unit to its observers; nothing in this object posts to it.
     */
    val notificationPermissionEndStream = MutableSingleLiveData<Unit>()

    /**
     * Changed in this object only through setHasPendingStep; nothing here reads it.
     */
    var hasPendingStep = false
    /**
     * A linked set keeps insertion order and drops a step added twice.
     */
    val onBoardingSteps = linkedSetOf<Step>()

    /**
     * Full ordered step list; getCurrentStepIndex and getProgressForDestination read it, and
     * nothing here removes from it.
     */
    val allOnboardingStepsOrder = mutableListOf<OnboardingStep>()
    /**
     * Queue of steps still to show; getNextStep removes from its front.
     */
    val availableOnboardingSteps = mutableListOf<OnboardingStep>()

    /** Function forms of the two lists above, for callers that use them that way. */
    @JvmName("onBoardingStepsSet")
    fun getOnBoardingSteps() = onBoardingSteps
    @JvmName("allOnboardingStepsOrderList")
    fun getAllOnboardingStepsOrder() = allOnboardingStepsOrder
    /**
     * The explicit JVM names keep these functions from clashing with the getters and setter Kotlin
     * generates for the public properties, which have the same JVM signatures.
     */
    @JvmName("setHasPendingStepFlag")
    fun setHasPendingStep(value: Boolean) { hasPendingStep = value }

    /**
     * True only when the stored count is below the limit and the payment-reminder category exists
     * with enabled == false. A null list or a missing category gives false. With no remote value
     * the limit is 3, so a count of 2 passes and a count of 3 fails.
     */
    fun isReadyToShowPaymentReminder(
        notifCategories: List<ProductNotifCategoryModel>?,
        gatewayManager: ZeroGatewayManager,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        val currentReminderCount = prefsManager.getPaymentRemindersCount()
        val reminderLimit = gatewayManager.getIntVariableForFeature(ZeroGatewayManagerImpl.Feature.PAYMENT_REMINDERS_LIMIT) ?: 3
        val hasReachedLimit = currentReminderCount >= reminderLimit

        val isPaymentReminderEnabled = notifCategories?.find {
            it.notificationCategoryId == NotificationCategoryType.PAYMENT_REMINDER.type
        }?.enabled

        return !hasReachedLimit && isPaymentReminderEnabled == false
    }

    /**
     * Same rule as isReadyToShowPaymentReminder, but it uses the purchase count and the purchase
     * category. The limit is read from the same PAYMENT_REMINDERS_LIMIT key.
     */
    fun isReadyToShowPurchaseNoti(
        notifCategories: List<ProductNotifCategoryModel>?,
        gatewayManager: ZeroGatewayManager,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        val currentReminderCount = prefsManager.getPurchaseNotiCount()
        val purchaseNotiLimit = gatewayManager.getIntVariableForFeature(ZeroGatewayManagerImpl.Feature.PAYMENT_REMINDERS_LIMIT) ?: 3
        val hasReachedLimit = currentReminderCount >= purchaseNotiLimit

        val isPurchaseNotiEnabled = notifCategories?.find {
            it.notificationCategoryId == NotificationCategoryType.PURCHASE_NOTIFICATION.type
        }?.enabled

        return !hasReachedLimit && isPurchaseNotiEnabled == false
    }

    fun isReadyToShowOnboardingSteps(
        gatewayManager: ZeroGatewayManager,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        val dismissedDate = prefsManager.getLastOnboardingTime()
        val currentDate = System.currentTimeMillis()

        // This is a gap in milliseconds, not a day count. 30 days is 2,592,000,000 ms, and the
        // 1000L keeps the product in Long.
        val numberOfDaysPassed = currentDate - dismissedDate
        // 30 days in milliseconds
        val isTimePassed = numberOfDaysPassed >= 1000L * 60 * 60 * 24 * 30

        return isTimePassed
    }

    /**
     * Builds the set of what's-new feature ids and stores it. A notification category counts once
     * it is present in the list, whether or not it is enabled.
     */
    fun loadAvailableWhatsNewItems(
        notifCategories: List<ProductNotifCategoryModel>?,
        savvyMoneyResponse: SavvyMoneyResponse?,
        gatewayManager: ZeroGatewayManager,
        prefsManager: ZeroPrefsManager
    ) {
        val availableCards = linkedSetOf<String>()
        val updatePiiEnabled = gatewayManager.getBooleanVariableForFeature(
                ZeroGatewayManagerImpl.Feature.ENABLE_UPDATE_PROFILE
            )?: false

        if (updatePiiEnabled) {
            availableCards.add(FeatureId.FEATURE_ID_UPDATE_PII.id)
        }

        val paymentReminderCategory = notifCategories?.find {
            it.notificationCategoryId == NotificationCategoryType.PAYMENT_REMINDER.type
        }

        if (paymentReminderCategory != null) {
            availableCards.add(FeatureId.FEATURE_ID_PAYMENT_REMINDER.id)
        }

        val purchaseNotiCategory = notifCategories?.find {
            it.notificationCategoryId == NotificationCategoryType.PURCHASE_NOTIFICATION.type
        }

        if (purchaseNotiCategory != null) {
            availableCards.add(FeatureId.FEATURE_ID_PURCHASE_ALERT.id)
        }

        val balanceAlertCategory = notifCategories?.find {
            it.notificationCategoryId == NotificationCategoryType.CREDIT_BALANCE_EXCEEDS.type
        }

        if (balanceAlertCategory != null) {
            availableCards.add(FeatureId.FEATURE_ID_BALANCE_ALERT.id)
        }

        // Prefers redirectUrl and falls back to originalRedirectUrl when the first is null.
        val redirectUrl = savvyMoneyResponse?.redirectUrl ?: savvyMoneyResponse?.originalRedirectUrl
        val savvyMoneyEnabled = gatewayManager.getBooleanVariableForFeature(
            ZeroGatewayManagerImpl.Feature.ENABLE_SAVVY_MONEY
        ) ?: false

        // The card is added only when the URL is non-blank and the remote flag is true; a missing
        // flag counts as false.
        if (redirectUrl.isNullOrBlank().not() && savvyMoneyEnabled) {
            availableCards.add(FeatureId.FEATURE_ID_SAVVY_MONEY.id)
        }

        // Replaces the stored set with the new set.
        prefsManager.setWhatsNewCardsAvailable(availableCards)
    }

    fun shouldShowWhatsNew(
        prefsManager: ZeroPrefsManager,
        gatewayManager: ZeroGatewayManager
    ): Boolean {
        val availableCards = prefsManager.getWhatsNewCardsAvailable()
        val lastShownCards = prefsManager.getWhatsNewCardsLastShownAvailable()
        // True if any available card is missing from the last-shown set. Cards that have been
        // dropped since then do not count, and an empty available set gives false.
        val nonExistInLastShown = availableCards.any { !lastShownCards.contains(it) }
        return nonExistInLastShown
    }

    /**
     * Takes and removes the head of the queue, or returns null once it is empty.
     */
    fun getNextStep(): OnboardingStep? {
        return if (availableOnboardingSteps.isNotEmpty()) {
            availableOnboardingSteps.removeAt(0)
        } else {
            null
        }
    }

    fun shouldShowEnableNotification(context: AppCompatActivity?): Boolean {
        // A null activity counts as notifications enabled, so the prompt is not shown.
        val isNotificationEnabled = context?.let {
            ZeroPermissionUtil.hasNotificationPermission(it)
        } ?: true
        return !isNotificationEnabled
    }

    fun shouldShowEnableBiometrics(biometricsManager: IBiometricsManager): Boolean {
        return biometricsManager.isDisabledAndBiometricsAvailable()
    }

    fun shouldShowEnablePaymentNotification(
        notifCategories: List<ProductNotifCategoryModel>?
    ): Boolean {
        // A null list or a missing category gives false; only an explicit enabled == false gives
        // true.
        val isPaymentReminderEnabled = notifCategories?.find {
            it.notificationCategoryId == NotificationCategoryType.PAYMENT_REMINDER.type
        }?.enabled
        return isPaymentReminderEnabled == false
    }

    fun shouldShowEnablePurchaseNotification(
        notifCategories: List<ProductNotifCategoryModel>?
    ): Boolean {
        val isPurchaseEnabled = notifCategories?.find {
            it.notificationCategoryId == NotificationCategoryType.PURCHASE_NOTIFICATION.type
        }?.enabled
        return isPurchaseEnabled == false
    }

    /**
     * Shown only for a card that is neither active nor previously closed; a null card gives false.
     */
    fun shouldShowActivateCard(card: CreditCardProductModel?): Boolean {
        return if (card != null) {
            val isWasClosed = card.wasClosed
            val isActive = card.isActiveCard
            return !isActive && !isWasClosed
        } else {
            false
        }
    }

    fun shouldShowAutopay(card: CreditCardProductModel?): Boolean {
        // A null card gives false, because null == false is false.
        return card?.autopayActive == false
    }

    fun shouldShowPaperless(card: CreditCardProductModel?): Boolean {
        return if (card != null) {
            !card.paperless
        } else {
            false
        }
    }

    fun shouldShowOnboarding(
        prefsManager: ZeroPrefsManager,
        gatewayManager: ZeroGatewayManager,
        products: ProductsAndApplicationsHomeOverview?
    ): Boolean {
        val isOnboardingEnabled = gatewayManager.getBooleanVariableForFeature(
            ZeroGatewayManagerImpl.Feature.SHOW_ONBOARDING
        ) ?: false

        // Needs at least one card that was not closed; a null overview or a null card list gives
        // false.
        val hasCreditAtAccountLevel = products
            ?.creditCards
            ?.any {
                !it.wasClosed
            } ?: false

        // The feature flag and an open card gate both paths into onboarding.
        val isFirstTimeLogin = prefsManager.isFirstTimeLogin() && isOnboardingEnabled && hasCreditAtAccountLevel

        val isOnboardingStarted = prefsManager.isOnboardingStarted() &&
                !prefsManager.isOnboardingCompleted() &&
                isOnboardingEnabled &&
                hasCreditAtAccountLevel

        val shouldShow = isFirstTimeLogin || isOnboardingStarted

        // On a first-time login this clears that flag and marks onboarding started. Later calls
        // then pass through the started-but-not-completed branch until markOnboardingCompleted
        // runs.
        if (shouldShow && isFirstTimeLogin) {
            prefsManager.setFirstTimeLogin(false)
            prefsManager.setOnboardingStarted(true)
        }

        return shouldShow
    }

    fun markOnboardingCompleted(prefsManager: ZeroPrefsManager) {
        prefsManager.setOnboardingCompleted(true)
    }

    /**
     * A destination that is not in the list maps to size, one past the last step.
     */
    fun getCurrentStepIndex(destinationId: Int): Int {
        val index = allOnboardingStepsOrder.indexOfFirst { it.fragmentId == destinationId }
        return if (index >= 0) index else allOnboardingStepsOrder.size
    }

    /**
     * Adds one to the step count for a final position beyond the list, and integer division
     * truncates. With 4 steps and index 1 the result is 2*100/5 = 40. An unknown destination gives
     * 5*100/5 = 100.
     */
    fun getProgressForDestination(destinationId: Int): Int {
        return getCurrentStepIndex(destinationId).let { currentIndex ->
            val totalSteps = allOnboardingStepsOrder.size + 1
            val currentStep = currentIndex + 1
            if (totalSteps > 0) {
                (currentStep * 100) / totalSteps
            } else {
                0
            }
        }
    }

    /**
     * One onboarding screen, keyed by its navigation destination id; getCurrentStepIndex matches
     * on fragmentId.
     */
    data class OnboardingStep(
        val fragmentId: Int,
        val isSkippable: Boolean = true,
        val title: String? = null,
        val description: String? = null
    )

    /**
     * enabled is nullable and defaults to false.
     */
    data class OnboardingStepConfig(
        val stepId: String,
        val enabled: Boolean? = false
    )

    data class OnboardingConfig(
        val steps: List<OnboardingStepConfig>
    )

    /**
     * String step ids; this object does not read them itself.
     */
    const val STEP_ENABLE_NOTIFICATIONS = "enable_notifications"
    const val STEP_ACTIVATE_CARD = "activate_card"
    const val STEP_ENABLE_BIOMETRICS = "enable_biometrics"
    const val STEP_ENROLL_IN_PAPERLESS = "enroll_in_paperless"
    const val STEP_ENROLL_IN_AUTOPAY = "enroll_in_autopay"
    const val STEP_ENABLE_PAYMENT_NOTIFICATIONS = "credit_payment_reminder"
    const val STEP_SETUP_PAYMENT_METHOD = "setup_payment_method"
    const val STEP_ENABLE_PURCHASE_NOTIFICATIONS = "card_purchase_notification"
}
