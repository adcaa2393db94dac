/*
 * Gathers the logged-out navigation graph's global actions under this dialog's name, so callers
 * can build NavDirections through this class. Each factory returns the matching
 * NavGraphLoggedOutDirections action unchanged, adding no arguments of its own. Only the toast
 * action takes a parameter, which it passes straight through.
 */
package inc.zerofinancial.level.core.base

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor leaves the companion's factories as the only way to use this class.
 */
class ZeroBasicBottomDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToWelcomeFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment()

        fun actionGlobalToEulaOverviewFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToEulaOverviewFragment()

        fun actionGlobalToEulaContentFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToEulaContentFragment()

        fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToSupportMenuFragment()

        fun actionGlobalToLoggedOutErrorBottomDialogFragment(): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToLoggedOutErrorBottomDialogFragment()

        /**
         * The toast entity is forwarded as the action's argument.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
            NavGraphLoggedOutDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        fun actionGlobalToActivateCardFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToActivateCardFragment()

        fun actionGlobalToForgotPasswordFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToForgotPasswordFragment()
    }
}
