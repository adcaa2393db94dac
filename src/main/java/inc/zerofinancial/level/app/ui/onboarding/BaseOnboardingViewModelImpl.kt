/*
 * Drives the onboarding screens: it asks OnBoardingStepManager for the next step, turns that
 * step's fragment id into a navigation direction and a progress value, and posts both through
 * single-event live data for the hosting UI to observe. setup() must run first, because it caches
 * the home overview, picks a default card uuid and reads the purchase and payment notification
 * switches. Workflow results come back through onWorkflowSuccess, which records analytics and then
 * advances or only sets a flag, depending on the workflow. The tracking helpers report each step's
 * 1-based position against the total number of onboarding steps.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.zip

class BaseOnboardingViewModelImpl @Inject constructor(
        override val contextProvider: ICoroutineContextProvider,
        val sharedStateManager: ZeroSharedStateManager,
        val onBoardingStepManager: OnBoardingStepManager,
        private val productUseCases: IProductUseCases,
        val prefsManager: ZeroPrefsManager,
        val notifUseCases: IPushNotifUseCases,
        private val analyticsService: IOnboardingAnalyticsService
) : BaseViewModelImpl(contextProvider), IBaseOnboardingViewModel {

    val navigationOnboardingActionPrivate = MutableSingleLiveData<NavDirections>()
    /**
     * Read-only view of the same instance as the private field, so observers cannot post
     * directions themselves.
     */
    val navigationOnboardingAction = navigationOnboardingActionPrivate as SingleLiveData<NavDirections>

    val onboardingProgressPrivate = MutableSingleLiveData<Int>()
    /**
     * Emits the progress value that OnBoardingStepManager gives for the step being shown.
     */
    val onboardingProgress = onboardingProgressPrivate as SingleLiveData<Int>

    /**
     * Replaced on every emission collected in setup(); null until then, or when an emission
     * carries no data.
     */
    var products: ProductsAndApplicationsHomeOverview? = null

    override fun updateUI() {
    }

    /**
     * Stays empty when there are no cards or every card is closed.
     */
    var productUuid: String = ""
    /**
     * Null after setup() when the cached categories hold no purchase category, because the value
     * comes from a safe call.
     */
    var purchaseEnable: Boolean? = false
    var paymentEnable: Boolean? = false
    override suspend fun setup() {
        productUseCases.getProductsAndApplicationsHomeOverview().collect {
            products = it.data
            // Prefer the newest card that is neither active nor closed, otherwise the newest card that is not closed
            val defaultProduct = it.data?.creditCards?.sortedByDescending { it.createdAt }?.firstOrNull { !it.isActiveCard() && !it.wasClosed }
            // Worked case: cards A (active, newest), B (inactive, older) and C (closed) give B; if
            // every open card is active, the newest non-closed card is used instead.
            productUuid = defaultProduct?.uuid
                    ?: it.data?.creditCards?.toMutableList()?.sortedByDescending { it.createdAt }?.firstOrNull { !it.wasClosed }?.uuid ?: ""
        }
        // This collection starts only after the product flow above has finished, since each
        // collect suspends until its flow completes.
        notifUseCases.getLocalNotifCategories().collect {
            val purchaseCategory = it.data?.firstOrNull { it.notificationCategoryId == NotificationCategoryType.PURCHASE_NOTIFICATION.type }
            val paymentCategory = it.data?.firstOrNull { it.notificationCategoryId == NotificationCategoryType.PAYMENT_REMINDER.type }
            purchaseEnable = purchaseCategory?.enabled
            paymentEnable = paymentCategory?.enabled
        }
    }

    fun navigateToEnableNoti(categoryType: NotificationCategoryType) {
        // Runs on the IO context because both use-case flows are collected here.
        this.launchCoroutineIO {
            val productTask = productUseCases.getProductsAndApplicationsHomeOverview()
            val notifTask = notifUseCases.getLocalNotifCategories()
            // zip pairs the n-th product emission with the n-th category emission and stops when
            // either flow ends.
            productTask.zip(notifTask) { p, n -> Pair(p, n) }
                    .collect { pair ->
                        pair.second.data?.groupBy { it.productId }?.forEach { entry ->
                            val categoryId = entry.value.firstOrNull { it.notificationCategoryId == categoryType.type }?.notificationCategoryId
                            // Passes only when the lookup maps the found id back to the requested
                            // type; a product group without that category gives a null id here.
                            if (NotificationCategoryType.from(categoryId) == categoryType) {
                                // This picks the card whose uuid matches the product uuid of the
                                // entry's categories. A missing match or a null card list yields a
                                // null product.
                                val product = pair.first.data?.creditCards?.firstOrNull { it.uuid == entry.value.firstOrNull()?.productUuid }
                                // Worked case: last four "1234" gives " (• 1234)", while null or
                                // blank digits add nothing to the label.
                                val cardLastFour = product?.cardLastFour.let { v -> if (v.isNullOrBlank()) "" else " (• ${v})" }
                                val productName = "Avant Card" + cardLastFour
                                // Carries the product id (the group key) and the category type
                                // into the notification preference screen.
                                navigateOutSideProgressBarFlow(NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(false, true, entry.key, null, categoryType.type, productName))
                            }
                        }
                    }
        }
    }

    fun navigateOutSideProgressBarFlow(direction: NavDirections) {
        // Uses the base class's general navigation channel rather than the onboarding one, so this
        // screen opens outside the progress-tracked flow.
        navigationDirectionPrivate.postValue(direction)
    }

    override fun updateProgress(progress: Int) {
        onboardingProgressPrivate.postValue(progress)
    }

    /**
     * Call this before posting the direction, so the progress for a step is emitted together with
     * its navigation.
     */
    fun updateProgressForDestination(destinationId: Int) {
        val progress = onBoardingStepManager.getProgressForDestination(destinationId)
        updateProgress(progress)
    }

    /**
     * These three flags are set to true by onWorkflowSuccess and are never reset in this class.
     */
    var activateCardSuccess = false;
    var addedDebitCard = false;
    var addedBankAccount = false;

    /**
     * The step manager decides the order; this method only maps the returned fragment id to a
     * direction and passes along whether the step may be skipped.
     */
    fun navigateNext() {
        val step = onBoardingStepManager.getNextStep()
        if (step != null) {
            // Track step viewed
            trackStepViewed(step.fragmentId)

            when (step.fragmentId) {
                R.id.activate_creditCard_fragment_onboarding -> {
                    updateProgressForDestination(R.id.activate_creditCard_fragment_onboarding)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionOnboardingToActivateCard(step.isSkippable))
                }
                R.id.fragment_enable_biometrics_onboarding -> {
                    updateProgressForDestination(R.id.fragment_enable_biometrics_onboarding)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(step.isSkippable))
                }
                R.id.fragment_enable_notifications_onboarding -> {
                    updateProgressForDestination(R.id.fragment_enable_notifications_onboarding)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionGlobalToEnableNotifications(step.isSkippable, true))
                }
                R.id.fragment_enable_payment_notifications -> {
                    updateProgressForDestination(R.id.fragment_enable_payment_notifications)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(step.isSkippable))
                }
                R.id.fragment_enable_purchase_notifications -> {
                    updateProgressForDestination(R.id.fragment_enable_purchase_notifications)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(step.isSkippable))
                }
                R.id.setUpPaymentMethodFragment -> {
                    updateProgressForDestination(R.id.setUpPaymentMethodFragment)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(step.isSkippable))
                }
                R.id.fragment_onboarding_autopay -> {
                    updateProgressForDestination(R.id.fragment_onboarding_autopay)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionGlobalToSetAutopay(step.isSkippable))
                }
                R.id.fragment_onboarding_paperless -> {
                    updateProgressForDestination(R.id.fragment_onboarding_paperless)
                    navigationOnboardingActionPrivate.postValue(NavGraphOnboardingDirections.actionGlobalToSetPapperless(step.isSkippable))
                }
                else -> {
                    // A fragment id that this when does not handle ends onboarding through the
                    // dismiss channel instead of navigating.
                    dismissPrivate.postValue(Result.ErrorType.Unknown())
                }
            }
        } else {
            // With no step left, it tracks completion, persists the completed state through
            // prefsManager, and then dismisses.
            trackOnboardingCompleted()
            onBoardingStepManager.markOnboardingCompleted(prefsManager)
            dismissPrivate.postValue(Result.ErrorType.Unknown())
        }

    }

    fun onWorkflowSuccess(workflowName: String, stepName: String?) {
        // The workflow key is looked up as a step id; a key it does not know gives -1, and the +1
        // makes the position 1-based.
        val currentStepIndex = onBoardingStepManager.getCurrentStepIndex(getFragmentIdForStep(workflowName)) + 1
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        
        when (workflowName) {
            WorkflowUtils.Workflow.MANAGE_PAPERLESS.key -> {
                analyticsService.trackStepCompletedWithWorkflow(
                        WorkflowUtils.Workflow.MANAGE_PAPERLESS.key,
                        currentStepIndex,
                        totalSteps,
                        "enroll_in_paperless"
                )
                navigateNext()
            }
            WorkflowUtils.Workflow.MANAGE_AUTOPAY.key -> {
                analyticsService.trackStepCompletedWithWorkflow(
                        WorkflowUtils.Workflow.MANAGE_AUTOPAY.key,
                        currentStepIndex,
                        totalSteps,
                        "enroll_in_autopay"
                )
                navigateNext()
            }
            WorkflowUtils.Workflow.EDIT_CARD_PAYMENT_METHOD.key -> {
                analyticsService.trackStepCompletedConnectAccountWorkflow(
                        WorkflowUtils.Workflow.EDIT_CARD_PAYMENT_METHOD.key,
                        currentStepIndex,
                        totalSteps,
                        "bank_account"
                )
                // Connecting a bank account or a debit card only sets a flag and does not advance;
                // the caller decides when to move on.
                addedBankAccount = true
            }
            WorkflowUtils.Workflow.MANAGE_SAVED_DEBIT_CARD.key -> {
                analyticsService.trackStepCompletedConnectAccountWorkflow(
                        WorkflowUtils.Workflow.MANAGE_SAVED_DEBIT_CARD.key,
                        currentStepIndex,
                        totalSteps,
                        "debit_card"
                )
                addedDebitCard = true
            }
            // Activation reports "activate_card" instead of the workflow key, then sets its flag
            // before moving to the next step.
            WorkflowUtils.Workflow.ACTIVATE_CARD.key -> {
                analyticsService.trackStepCompletedWithWorkflow(
                        "activate_card",
                        currentStepIndex,
                        totalSteps,
                        "activate_card"
                )
                activateCardSuccess = true
                navigateNext()
            }
        }
    }
    
    /**
     * Gives the analytics id for each onboarding fragment; any other id becomes "unknown_step".
     */
    private fun getStepId(fragmentId: Int): String {
        return when (fragmentId) {
            R.id.activate_creditCard_fragment_onboarding -> "activate_card"
            R.id.fragment_enable_biometrics_onboarding -> "enable_biometrics"
            R.id.fragment_enable_notifications_onboarding -> "enable_notifications"
            R.id.fragment_enable_payment_notifications -> "credit_payment_reminder"
            R.id.fragment_enable_purchase_notifications -> "card_purchase_notification"
            R.id.setUpPaymentMethodFragment -> "setup_payment_method"
            R.id.fragment_onboarding_autopay -> "enroll_in_autopay"
            R.id.fragment_onboarding_paperless -> "enroll_in_paperless"
            else -> "unknown_step"
        }
    }
    
    /**
     * Maps ids back to fragments, but for paperless and autopay it accepts "manage_paperless" and
     * "manage_autopay", not the "enroll_in_" ids that getStepId returns; any other string gives
     * -1.
     */
    private fun getFragmentIdForStep(stepId: String): Int {
        return when (stepId) {
            "enable_biometrics" -> R.id.fragment_enable_biometrics_onboarding
            "enable_notifications" -> R.id.fragment_enable_notifications_onboarding
            "setup_payment_method" -> R.id.setUpPaymentMethodFragment
            "credit_payment_reminder" -> R.id.fragment_enable_payment_notifications
            "manage_paperless" -> R.id.fragment_onboarding_paperless
            "card_purchase_notification" -> R.id.fragment_enable_purchase_notifications
            "activate_card" -> R.id.activate_creditCard_fragment_onboarding
            "manage_autopay" -> R.id.fragment_onboarding_autopay
            else -> -1
        }
    }
    
    fun trackStepViewed(fragmentId: Int) {
        val stepId = getStepId(fragmentId)
        // Worked case: when the manager returns index 0, this reports step 1 of the total from
        // getAllOnboardingStepsOrder().
        val currentStepIndex = onBoardingStepManager.getCurrentStepIndex(fragmentId) + 1
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        analyticsService.trackStepViewed(stepId, currentStepIndex, totalSteps)
    }
    
    fun trackStepCompleted(fragmentId: Int) {
        val stepId = getStepId(fragmentId)
        // Not called from this class; screens call it when a step finishes without going through a
        // workflow.
        val currentStepIndex = onBoardingStepManager.getCurrentStepIndex(fragmentId) + 1
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size

        analyticsService.trackStepCompleted(stepId, currentStepIndex, totalSteps)
    }
    
    fun trackStepSkipped(fragmentId: Int) {
        val stepId = getStepId(fragmentId)
        // Uses the same 1-based position as the viewed and completed events, so the three event
        // types line up in analytics.
        val currentStepIndex = onBoardingStepManager.getCurrentStepIndex(fragmentId) + 1
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        
        analyticsService.trackStepSkipped(stepId, currentStepIndex, totalSteps)
    }
    
    fun trackOnboardingCompleted() {
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        // Reports only the total step count, because no current step exists once onboarding has
        // finished.
        analyticsService.trackOnboardingCompleted(totalSteps)
    }
    
    fun trackWorkflowFailed(workflowName: String?, stepName: String?) {
        // A null workflow name becomes the string "null", which matches no step id and so resolves
        // to fragment id -1.
        val currentStepIndex = onBoardingStepManager.getCurrentStepIndex(getFragmentIdForStep(workflowName.toString())) + 1
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        analyticsService.trackWorkflowFailed(workflowName, currentStepIndex, totalSteps)
    }
}
