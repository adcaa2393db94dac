/*
 * View model for the enable-biometrics screen. It saves the user's biometrics choice to
 * preferences and shows a lockout message through the base class's bottom-dialog LiveData. It also
 * reports onboarding analytics. The two tracking methods read the current step position and total
 * step count from OnBoardingStepManager and send them under the fixed key "enable_biometrics".
 * setup does nothing, so the screen has no loading work before use.
 */
package inc.zerofinancial.level.app.ui.security

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.ui.onboarding.IOnboardingAnalyticsService
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.domain.manager.BiometricsState
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

open class EnableBiometricsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val biometricsManager: IBiometricsManager,
    private val prefsManager: ZeroPrefsManager,
    val onBoardingStepManager: OnBoardingStepManager,
    private val analyticsService: IOnboardingAnalyticsService,
) : BaseViewModelImpl(
    contextProvider), IEnableBiometricsViewModel {

    // --- LiveData -----------------------------------------------------------------------------------------------//
    val biometricsStatePrivate = MutableSingleLiveData<BiometricsState>()
    /**
     * Shows the mutable holder through its read-only type, so observers see the same values.
     * Nothing in this class posts to it.
     */
    override val biometricsState: SingleLiveData<BiometricsState> = biometricsStatePrivate

    // --- Setup -----------------------------------------------------------------------------------------------//
    override suspend fun setup() {
    }

    // --- Logic -----------------------------------------------------------------------------------------------//
    override fun updateBiometricsEnabled(enable: Boolean) {
        // Writes the preference straight away with no biometric check, so the caller must confirm
        // the prompt succeeded before passing true.
        prefsManager.biometricsEnabled = enable
    }

    override fun showBiometricsLockoutDialog() {
        // Only the secondary "okay" button is visible, and the callback passed with the dialog is
        // empty, so closing it just dismisses the message.
        showBottomDialogPrivate.postValue(
            BottomDialogData(
                DialogDataEntity(
                    mTitleTextID = R.string.biometrics_failed,
                    mBodyTextID = R.string.biometrics_lockout_description_4,
                    mPrimaryButtonVisible = false,
                    mSecondaryButtonTextID = R.string.okay,
                    mSecondaryButtonVisible = true,
                ),
                {},
            ))
    }



    fun trackStepSkipped(fragmentId: Int) {
        // For example, if this fragment sits at index 2 in an order of 5 steps, this reports step
        // 3 of 5.
        val currentStepNumber = onBoardingStepManager.getCurrentStepIndex(fragmentId) + 1 // Convert from 0-based index to 1-based step number
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        analyticsService.trackStepSkipped("enable_biometrics", currentStepNumber, totalSteps)
    }

    /**
     * Works out the step numbers the same way as trackStepSkipped and differs only in which
     * analytics event it sends.
     */
    fun trackStepCompleted(fragmentId: Int) {
        val currentStepNumber = onBoardingStepManager.getCurrentStepIndex(fragmentId) + 1 // Convert from 0-based index to 1-based step number
        val totalSteps = onBoardingStepManager.getAllOnboardingStepsOrder().size
        analyticsService.trackStepCompleted("enable_biometrics", currentStepNumber, totalSteps)
    }


}
