/*
 * Exposes the welcome screen's global navigation actions by handing each factory call to
 * NavGraphLoggedOutDirections, which builds the NavDirections. The private constructor leaves the
 * companion functions as the only entry points, so callers use
 * WelcomeFragmentDirections.actionGlobalTo...() without creating an instance.
 */
package inc.zerofinancial.level.app.ui.welcome

import android.annotation.SuppressLint
import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity

/** Generated navigation args holder class for WelcomeFragment. */
@SuppressLint("RestrictedApi")
class WelcomeFragmentDirections private constructor() {
  /**
   * Kept in a companion so these are called as static factories; each function here forwards the
   * call and adds no logic of its own.
   */
  companion object {
    @SuppressLint("RestrictedApi")
    fun actionGlobalToWelcomeFragment(): NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment()

    @SuppressLint("RestrictedApi")
    fun actionGlobalToEulaOverviewFragment(): NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToEulaOverviewFragment()

    @SuppressLint("RestrictedApi")
    fun actionGlobalToEulaContentFragment(): NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToEulaContentFragment()

    @SuppressLint("RestrictedApi")
    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToSupportMenuFragment()

    @SuppressLint("RestrictedApi")
    fun actionGlobalToLoggedOutErrorBottomDialogFragment(): NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToLoggedOutErrorBottomDialogFragment()

    /**
     * The only action here that takes an argument; the toast entity is handed straight to the
     * logged-out graph's matching factory.
     */
    @SuppressLint("RestrictedApi")
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    @SuppressLint("RestrictedApi")
    fun actionGlobalToActivateCardFragment(): NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToActivateCardFragment()

    @SuppressLint("RestrictedApi")
    fun actionGlobalToForgotPasswordFragment(): NavDirections =
        NavGraphLoggedOutDirections.actionGlobalToForgotPasswordFragment()
  }
}
