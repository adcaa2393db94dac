package com.syvinor.shake.internal

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes

/** One choice of an OptionDialog; iconRes 0 means no icon. */
class OptionItem(val id: Int, val text: String, val iconRes: Int)

/**
 * A list of choices under a title; picking one closes the dialog and passes the choice on.
 */
internal class OptionDialog(@StringRes private val titleRes: Int, private val items: List<OptionItem>) {
    private var onSelected: ((OptionItem) -> Unit)? = null

    fun setOnSelected(onSelected: (OptionItem) -> Unit) {
        this.onSelected = onSelected
    }

    fun build(context: Context?): AlertDialog {
        return AlertDialog.Builder(context!!)
            .setTitle(titleRes)
            .setItems(items.map { it.text }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                onSelected?.invoke(items[which])
            }
            .create()
    }
}
