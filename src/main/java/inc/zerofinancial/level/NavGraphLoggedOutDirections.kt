/*
 * Supplies the NavDirections for the global actions of the logged-out navigation graph. Each
 * factory returns a fresh object that a NavController can navigate with. Most of them are plain
 * ActionOnlyNavDirections that carry only an action resource id and an empty argument bundle. The
 * toast action is the exception: it wraps its ToastGenericEntity in a private data class that
 * turns the entity into a Bundle.
 */
package inc.zerofinancial.level

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity
import java.io.Serializable

class NavGraphLoggedOutDirections private constructor() {
    companion object {
        fun actionGlobalToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_welcome_fragment)

        fun actionGlobalToEulaOverviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_eula_overview_fragment)

        fun actionGlobalToEulaContentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_eula_content_fragment)

        fun actionGlobalToSupportMenuFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_support_menu_fragment)

        fun actionGlobalToLoggedOutErrorBottomDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_logged_out_error_bottom_dialog_fragment)

        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
            ActionGlobalToGeneralToastMessageFragment(toastEntity)

        fun actionGlobalToActivateCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_activate_card_fragment)

        fun actionGlobalToForgotPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_forgot_password_fragment)
    }

    /**
     * Holds the entity for the toast action. As a data class, two instances built from equal
     * entities are equal.
     */
    private data class ActionGlobalToGeneralToastMessageFragment(
        val toastEntity: ToastGenericEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_general_toast_message_fragment

        /**
         * The getter builds a new Bundle on every read, so later reads never share one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The storage method is chosen by a runtime type check. Parcelable is tested first, so
            // a type that implements both interfaces goes in through putParcelable. The value is
            // stored under "toastEntity", and the destination must read that same key.
            if (Parcelable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
                result.putParcelable("toastEntity", this.toastEntity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
                result.putSerializable("toastEntity", this.toastEntity as Serializable)
            } else {
                // This is reached only when ToastGenericEntity implements neither interface. The
                // exception is thrown when arguments is read, not when the direction is created.
                throw UnsupportedOperationException(ToastGenericEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
