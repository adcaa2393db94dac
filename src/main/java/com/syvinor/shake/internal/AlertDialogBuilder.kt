package com.syvinor.shake.internal

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.syvinor.shake.R

/**
 * A message dialog with one button, and a second one when showNegativeButton is set: the crash dialog's, which
 * sends the report as it is (onNegativeButton).
 * show() builds the dialog and keeps it, so dismiss() can close it later.
 */
internal class AlertDialogBuilder(
    private val title: String?,
    private val details: String?,
    private val positiveButton: String?,
    private val onPositiveButton: (() -> Unit)? = null,
    private val onNegativeButton: (() -> Unit)? = null,
    private val iconRes: Int = 0,
    private val showNegativeButton: Boolean = false,
) {
    private var dialog: AlertDialog? = null

    fun build(context: Context?): AlertDialog {
        val builder = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(details)
            .setPositiveButton(positiveButton) { _, _ -> onPositiveButton?.invoke() }
        if (iconRes != 0) builder.setIcon(iconRes)
        if (showNegativeButton) {
            builder.setNegativeButton(R.string.shake_sdk_dialog_crash_send_as_is) { _, _ -> onNegativeButton?.invoke() }
            builder.setCancelable(false)
        }
        return builder.create()
    }

    fun show(activity: Activity): AlertDialog {
        return build(activity).also { dialog = it }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
