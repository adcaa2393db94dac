/*
 * Exposes the global actions of the logged-out navigation graph under this fragment's name. Each
 * function forwards to the matching NavGraphLoggedOutDirections function and returns its
 * NavDirections unchanged. The private constructor keeps the class from being instantiated, so
 * callers use the companion functions directly.
 */
package inc.zerofinancial.level.app.ui.loggedout

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity

class ForgotPasswordFragmentDirections private constructor() {
    companion object {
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
         * This is the only action here that takes an argument, and the toast entity is forwarded
         * as that argument to build the directions.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        fun actionGlobalToActivateCardFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToActivateCardFragment()

        /**
         * The set includes a global action to this same fragment, so it can be navigated to from
         * here like any other destination.
         */
        fun actionGlobalToForgotPasswordFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToForgotPasswordFragment()
    }
}
