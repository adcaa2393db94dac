/*
 * Carries every setting for an alert-style dialog (icon, title, body, buttons, contact/link texts,
 * tooltip, accessibility descriptions) as one Serializable value. It can be built field by field
 * or straight from an error object.
 */
package inc.zerofinancial.level.core.base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.domain.bridgemodels.MobileErrorModel
import inc.zerofinancial.level.networking.entities.MobileErrorParamsEntity
import java.io.Serializable

/**
 * Every parameter has a default, so the no-argument this() used by both secondary constructors is
 * valid. With no changes, a dialog shows the alert icon and an OK primary button, and its
 * cancel-style secondary button is hidden.
 */
data class DialogDataEntity(

    var mIconDrawableID: Int = R.drawable.ic_alert,

    var mHideIcon: Boolean = false,

    var mMaxAmount: Int = 100000,

    var mMinAmount: Int = 0,

    @DrawableRes
    var mBackgroundDrawableID: Int? = null,

    @StringRes
    var mTitleTextID: Int? = null,

    var mTitleText: String? = null,

    @StringRes
    var mBodyTextID: Int? = null,

    var mBodyText: String? = null,

    var mBodyTextSpannableText: String? = null,

    @ColorRes
    var mBodyTextSpannableColor: Int? = null,

    @StringRes
    var mPrimaryButtonTextID: Int? = R.string.ok_text,

    @StringRes
    var mContactUsTextID: Int? = null,

    @StringRes
    var mLinkTextID: Int? = null,

    var mContactUsText: String? = null,

    var mContactUsClickable: Boolean = true,

    var mLinkText: String? = null,

    var mUrl: String? = null,

    var mLinkClickable: Boolean = true,

    var mContactApproach: ZeroBasicBottomDialogFragment.ContactApproach = ZeroBasicBottomDialogFragment.ContactApproach.CALL_US,

    var mPrimaryButtonText: String? = null,

    var mPrimaryButtonVisible: Boolean = true,

    @StringRes
    var mSecondaryButtonTextID: Int? = R.string.cancel,

    var mSecondaryButtonText: String? = null,

    var mSecondaryButtonVisible: Boolean = false,

    var mSecondaryButtonCancelableStyle: Boolean = true,

    var mTooltipText: String? = null,
    var mTooltipSpannableText: String? = null,

    @ColorRes
    var mTooltipSpannableColor: Int? = null,

    var mDismissable: Boolean = true,
    var mModalContentDescription: String? = null,
    var mPrimaryButtonContentDescription: String? = null,
    var mSecondaryButtonContentDescription: String? = null
) : Serializable {

    // Copies only the error's title and content into the literal-text fields; all other fields
    // keep their defaults.
    constructor(error: MobileErrorParamsEntity) : this() {
        mTitleText = error.title
        mBodyText = error.content
    }

    // A null error is accepted: the safe calls leave both title and body null, giving the same
    // result as this().
    constructor(error: MobileErrorModel?) : this() {
        mTitleText = error?.title
        mBodyText = error?.content
    }
}
