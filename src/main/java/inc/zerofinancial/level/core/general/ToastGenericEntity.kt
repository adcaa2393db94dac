package inc.zerofinancial.level.core.general

import android.graphics.drawable.Drawable
import inc.zerofinancial.level.R
import java.io.Serializable

/**
 * A strong typed class to trigger Toasts in the application, all attributes have default values.
 *
 * The constructor has the following params:
 *
 * @param mIconDrawableID the resource ID of the drawable being displayed
 * @param mSuccess is a success Toast?
 * @param mMessageTextID the String resource ID with the message to be shown
 * @param mMessageText the String value with the message to be shown
 * @param mActionButtonTextID the action button's label String resource ID
 * @param mActionButtonText the action button's label String value
 * @param mActionButtonVisible determines if the action button should be shown to the user
 * @param mBackgroundColorId the resource ID for the color of the Toast
 * @param mBackgroundColor the value for the color of the Toast
 * @param isDropDown determines if you want to show the Toast as a drop down notification on top of the
 * status bar
 * @param autoDismiss determines if the Toast will dismiss itself after a certain displayTimeMillis
 * @param displayTimeMillis when to auto dismiss in milliseconds
 */
data class ToastGenericEntity(
    override var mIconDrawableID: Int = R.drawable.ic_vectoric_check,
    override var mBackgroundColorId: Int = R.color.status_success_900_v2,
    override var mBackgroundColor: Int? = null,
    override var mMessageTextID: Int? = null,
    override var mMessageText: String? = null,
    override var mActionButtonTextID: Int? = R.string.try_again_message_text,
    override var mActionButtonText: String? = null,
    override var mActionButtonVisible: Boolean = false,
    var isDropDown: Boolean = false,
    var autoDismiss: Boolean = false,
    var displayTimeMillis: Long = 3000L,
    override var mSuccess: Boolean? = true
) : ToastGenericEntityDefinition, Serializable {
    /**
     * Declared outside the primary constructor, so the data class equals, hashCode, toString and
     * copy ignore it, and a copy starts with null here.
     */
    override var mIconDrawable: Drawable? = null
}
