package inc.zerofinancial.level.core.general

import android.graphics.drawable.Drawable

/**
 * An interface to be implemented by the class that represents a Toast
 *
 * @property mIconDrawableID represents the ID of the drawable to be rendered
 * @property mIconDrawable represents the drawable to be rendered
 * @property mMessageTextID usually a reference to a string in res/values/strings
 * @property mMessageText text to be shown
 * @property mActionButtonTextID usually a reference to a string in res/values/strings
 * @property mActionButtonText text to be shown
 * @property mActionButtonVisible should the action button still be visible
 * @property mBackgroundColorId a reference to the color to be used in res/values/color
 * @property mBackgroundColor a reference to the color to be used
 * @property mSuccess should decide the toast's color based on the application's color palette
 */
interface ToastGenericEntityDefinition {
    /**
     * Properties with no accessor bodies must be overridden by every implementer.
     */
    var mIconDrawableID: Int
    var mIconDrawable: Drawable?
    var mMessageTextID: Int?
    var mMessageText: String?
    var mActionButtonTextID: Int?
        get() = null
        set(_) {}

    /**
     * This and the properties above and below have default accessors. An implementer that doesn't
     * override them always reads null or false, and its assignments are discarded.
     */
    var mActionButtonText: String?
        get() = null
        set(_) {}

    var mActionButtonVisible: Boolean
        get() = false
        set(_) {}

    var mBackgroundColorId: Int
    var mBackgroundColor: Int?
    var mSuccess: Boolean?
}
