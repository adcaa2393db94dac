/*
 * Turns the enable-notifications onboarding step into skip and completion analytics events. Each
 * event carries the step's one-based position and the total step count from OnBoardingStepManager.
 * setup does no work, and nothing shown here posts to notificationState.
 */
package inc.zerofinancial.level.app.ui.onboarding

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.manager.BiometricsState
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import javax.inject.Inject

/**
 * Reports the notifications screen's position within onboarding to analytics when it is completed or skipped.
 */
class EnableNotificationsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val onBoardingStepManager: OnBoardingStepManager,
    private val analyticsService: IOnboardingAnalyticsService,
) : BaseViewModelImpl(contextProvider), IEnableNotificationsViewModel {

    /**
     * Public, and the same object that notificationState exposes as read-only SingleLiveData.
     */
    val notificationStatePrivate = MutableSingleLiveData<BiometricsState>()
    override val notificationState: SingleLiveData<BiometricsState> = notificationStatePrivate

    override suspend fun setup() {
    }

    fun trackStepSkipped(fragmentId: Int) {
        // Converts the zero-based index to a one-based number: index 2 in a five-step order
        // reports step 3 of 5. fragmentId only picks the position, and the event is always tagged
        // STEP_ENABLE_NOTIFICATIONS.
        val currentStepNumber = onBoardingStepManager.getCurrentStepIndex(fragmentId) + 1
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        analyticsService.trackStepSkipped(OnBoardingStepManager.STEP_ENABLE_NOTIFICATIONS, currentStepNumber, totalSteps)
    }

    fun trackStepCompleted(fragmentId: Int) {
        // Uses the same calculation as trackStepSkipped, so a skip and a completion on one screen
        // report identical positions.
        val currentStepNumber = onBoardingStepManager.getCurrentStepIndex(fragmentId) + 1
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        analyticsService.trackStepCompleted(OnBoardingStepManager.STEP_ENABLE_NOTIFICATIONS, currentStepNumber, totalSteps)
    }
}
