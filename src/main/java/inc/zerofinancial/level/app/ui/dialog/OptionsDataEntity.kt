/*
 * Holds the button labels and click handlers for OptionsDialogFragment; a null cancelTextID hides
 * the cancel button.
 */
package inc.zerofinancial.level.app.ui.dialog

import android.view.View

import androidx.annotation.StringRes

import inc.zerofinancial.level.R

import java.io.Serializable

data class OptionsDataEntity(
    val cancelTextID: Int? = null,
    @StringRes val acceptTextID: Int = R.string.update_app_label,
    val cancelClickListener: (View) -> Unit,
    val acceptClickListener: (View) -> Unit
) : Serializable
