/*
 * Exposes the logged-out graph's global navigation actions from the toast fragment, each function
 * forwarding unchanged to the matching NavGraphLoggedOutDirections call.
 */
package inc.zerofinancial.level.core.general

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedOutDirections

/**
 * Private constructor leaves the companion functions as the only entry points.
 */
class GeneralToastMessageFragmentDirections private constructor() {
    companion object {

        /**
         * Each action returns a NavDirections for a NavController to navigate with.
         */
        fun actionGlobalToWelcomeFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment()

        fun actionGlobalToEulaOverviewFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToEulaOverviewFragment()

        fun actionGlobalToEulaContentFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToEulaContentFragment()

        fun actionGlobalToSupportMenuFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToSupportMenuFragment()

        fun actionGlobalToLoggedOutErrorBottomDialogFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToLoggedOutErrorBottomDialogFragment()

        /**
         * The only action here taking an argument; the entity is passed straight through to the
         * toast fragment action.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
                NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        fun actionGlobalToActivateCardFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToActivateCardFragment()

        fun actionGlobalToForgotPasswordFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToForgotPasswordFragment()
    }
}
