/*
 * Gives this screen the global navigation actions of the main graph. Each function only returns
 * the matching NavGraphMainDirections action, so targets and arguments are defined in one place.
 * The private constructor leaves the companion functions as the only entry point.
 */
package inc.zerofinancial.level.app.ui.security

import androidx.navigation.NavDirections

import inc.zerofinancial.level.NavGraphMainDirections

class BiometricsFragmentDirections private constructor() {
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
     * The force flag defaults to false and is passed through unchanged to the main graph action.
     */
    fun actionGlobalToUpdateAppFragment(force: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalToUpdateAppFragment(force)
  }
}
