/*
 * Declares a view-model contract with one no-argument, no-result method.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

interface UserProfileViewModel {
    fun checkStates()
}
