/*
 * Supplies the NavDirections for the main graph's global actions. These include the switches
 * between the logged-in and logged-out graphs. Every action except the update-app one carries only
 * its action id. The update-app action packs a single boolean into its arguments.
 */
package inc.zerofinancial.level

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphMainDirections private constructor() {
    companion object {
        fun actionGlobalToSupportMenuMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_support_menu_main_fragment)

        fun actionGlobalToLoggedInGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_logged_in_graph)

        fun actionGlobalToLoggedOutGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_logged_out_graph)

        fun actionGlobalToEnableBiometricsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_enable_biometrics_fragment)

        fun actionGlobalToBiometricsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_biometrics_fragment)

        fun actionGlobalToEnableNotificationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_enable_notifications_fragment)

        /**
         * Calling this with no argument gives a direction whose bundle holds "force" = false.
         */
        fun actionGlobalToUpdateAppFragment(force: Boolean = false): NavDirections =
            ActionGlobalToUpdateAppFragment(force)
    }

    private data class ActionGlobalToUpdateAppFragment(
        val force: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_update_app_fragment

        /**
         * A new Bundle is built on each access. "force" is always written, so the destination
         * never finds the key missing.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("force", this.force)
            return result
        }
    }
}
