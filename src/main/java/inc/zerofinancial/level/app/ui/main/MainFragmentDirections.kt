/*
 * Static navigation actions published under the main fragment's name. Each one delegates directly
 * to the matching global action of the main graph. The private constructor prevents instances, so
 * callers use only the companion functions.
 */
package inc.zerofinancial.level.app.ui.main

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphMainDirections

class MainFragmentDirections private constructor() {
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
         * Omitting force passes false through to the graph action.
         */
        fun actionGlobalToUpdateAppFragment(force: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalToUpdateAppFragment(force)
    }
}
