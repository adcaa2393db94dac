/*
 * Exposes the logged-out graph's global actions under this screen's name. Each function forwards
 * to the builder of the same name in NavGraphLoggedOutDirections and returns its NavDirections.
 */
package inc.zerofinancial.level.app.ui.loggedout

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The constructor is private, so only the companion functions are usable and no instance can be
 * made.
 */
class EulaOverviewFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToWelcomeFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment()

        fun actionGlobalToEulaOverviewFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToEulaOverviewFragment()

        /**
         * This is the same action that the fragment's view-EULA button builds directly from the
         * graph class.
         */
        fun actionGlobalToEulaContentFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToEulaContentFragment()

        fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToSupportMenuFragment()

        fun actionGlobalToLoggedOutErrorBottomDialogFragment(): NavDirections =
                NavGraphLoggedOutDirections.actionGlobalToLoggedOutErrorBottomDialogFragment()

        /**
         * This is the only action that takes an argument, and the toast entity is passed straight
         * through.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
                NavGraphLoggedOutDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        fun actionGlobalToActivateCardFragment(): NavDirections =
                NavGraphLoggedOutDirections.actionGlobalToActivateCardFragment()

        fun actionGlobalToForgotPasswordFragment(): NavDirections =
                NavGraphLoggedOutDirections.actionGlobalToForgotPasswordFragment()

    }
}
