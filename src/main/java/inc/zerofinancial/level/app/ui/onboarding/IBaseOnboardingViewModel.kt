/*
 * Onboarding view model contract: accept a progress integer and refresh the UI.
 */
package inc.zerofinancial.level.app.ui.onboarding

interface IBaseOnboardingViewModel {
    fun updateProgress(progress: Int)
    fun updateUI()
}
