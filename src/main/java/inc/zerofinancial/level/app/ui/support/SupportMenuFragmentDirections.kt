/*
 * Re-exposes the global actions of the logged-out navigation graph under this fragment's name, and
 * every function returns the NavDirections built by NavGraphLoggedOutDirections. With the private
 * constructor, the companion functions are the only way to use it.
 */
package inc.zerofinancial.level.app.ui.support

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity

class SupportMenuFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToWelcomeFragment(): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment()
        }

        fun actionGlobalToEulaOverviewFragment(): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToEulaOverviewFragment()
        }

        fun actionGlobalToEulaContentFragment(): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToEulaContentFragment()
        }

        /**
         * Points to the support menu itself, since this is a global action of the graph.
         */
        fun actionGlobalToSupportMenuFragment(): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToSupportMenuFragment()
        }

        fun actionGlobalToLoggedOutErrorBottomDialogFragment(): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToLoggedOutErrorBottomDialogFragment()
        }

        /**
         * This is the only action with an argument, and the toast entity is handed to the graph's
         * builder by name.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToGeneralToastMessageFragment(
                toastEntity = toastEntity
            )
        }

        fun actionGlobalToActivateCardFragment(): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToActivateCardFragment()
        }

        fun actionGlobalToForgotPasswordFragment(): NavDirections {
            return NavGraphLoggedOutDirections.actionGlobalToForgotPasswordFragment()
        }
    }
}
