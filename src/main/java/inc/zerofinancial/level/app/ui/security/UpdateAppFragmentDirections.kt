/*
 * Gathers the main graph's global navigation actions for the update screen, and each function
 * forwards to the function of the same name on NavGraphMainDirections and returns its
 * NavDirections. The private constructor makes the companion the only entry point.
 */
package inc.zerofinancial.level.app.ui.security

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphMainDirections

class UpdateAppFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToSupportMenuMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalToSupportMenuMainFragment()

    fun actionGlobalToLoggedInGraph(): NavDirections =
        NavGraphMainDirections.actionGlobalToLoggedInGraph()

    fun actionGlobalToLoggedOutGraph(): NavDirections =
        NavGraphMainDirections.actionGlobalToLoggedOutGraph()

    fun actionGlobalToEnableBiometricsFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalToEnableBiometricsFragment()

    fun actionGlobalToBiometricsFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalToBiometricsFragment()

    fun actionGlobalToEnableNotificationsFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalToEnableNotificationsFragment()

    /**
     * Passes force through unchanged, and it defaults to false when omitted.
     */
    fun actionGlobalToUpdateAppFragment(force: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalToUpdateAppFragment(force)
  }
}
