/*
 * Gives the activate-card screen its global navigation actions under its own name. Each companion
 * function passes straight through to the matching NavGraphLoggedOutDirections factory and adds no
 * logic of its own. The private constructor means the class is only used through its companion.
 */
package inc.zerofinancial.level.app.ui.loggedout

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity

class ActivateCreditCardFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToWelcomeFragment() = NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment()

    /**
     * Declared as NavDirections, while the other functions take their return type from the
     * delegate.
     */
    fun actionGlobalToEulaOverviewFragment(): NavDirections = NavGraphLoggedOutDirections.actionGlobalToEulaOverviewFragment()

    fun actionGlobalToEulaContentFragment() = NavGraphLoggedOutDirections.actionGlobalToEulaContentFragment()

    fun actionGlobalToSupportMenuFragment() = NavGraphLoggedOutDirections.actionGlobalToSupportMenuFragment()

    fun actionGlobalToLoggedOutErrorBottomDialogFragment() = NavGraphLoggedOutDirections.actionGlobalToLoggedOutErrorBottomDialogFragment()

    /**
     * Passes the toast entity through unchanged.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity) = NavGraphLoggedOutDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    fun actionGlobalToActivateCardFragment() = NavGraphLoggedOutDirections.actionGlobalToActivateCardFragment()

    fun actionGlobalToForgotPasswordFragment() = NavGraphLoggedOutDirections.actionGlobalToForgotPasswordFragment()
  }
}
