/*
 * Builds an AlertDialog from either resource IDs or plain strings. The ID overload resolves the
 * title and message with getString and delegates to the string overload, which does all the
 * building. The dialog is created but not shown, so the caller must show it.
 */
package inc.zerofinancial.level.core.helpers

import android.app.AlertDialog
import android.content.Context

object ZeroDialogUtil {
    fun createAlertDialog(
        context: Context,
        titleID: Int? = null,
        messageID: Int? = null,
        cancelable: Boolean = true,
        positiveButtonTextID: Int? = null,
        positiveAction: (() -> Unit)? = null,
        negativeButtonTextID: Int? = null,
        negativeAction: (() -> Unit)? = null
    ): AlertDialog =
        createAlertDialog(
            context = context,
            title = titleID?.let { context.getString(it) },
            message = messageID?.let { context.getString(it) },
            cancelable = cancelable,
            positiveButtonTextID = positiveButtonTextID,
            positiveAction = positiveAction,
            negativeButtonTextID = negativeButtonTextID,
            negativeAction = negativeAction
        )

    fun createAlertDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        cancelable: Boolean = true,
        positiveButtonTextID: Int? = null,
        positiveAction: (() -> Unit)? = null,
        negativeButtonTextID: Int? = null,
        negativeAction: (() -> Unit)? = null
    ): AlertDialog {
        // lateinit lets the dialog be assigned inside the apply block; create sets it before the
        // return.
        lateinit var dialog: AlertDialog
        AlertDialog.Builder(context).apply {
            title?.let { setTitle(it) }
            message?.let { setMessage(it) }
            // A button is added only when its text ID is given, so an action passed without a text
            // ID is never attached. A click runs the action first, then dismisses the dialog.
            positiveButtonTextID?.let {
                setPositiveButton(it) { dialogInterface, _ ->
                    positiveAction?.invoke()
                    dialogInterface.dismiss()
                }
            }
            negativeButtonTextID?.let {
                setNegativeButton(it) { dialogInterface, _ ->
                    negativeAction?.invoke()
                    dialogInterface.dismiss()
                }
            }
            setCancelable(cancelable)
            dialog = create()
        }

        return dialog
    }
}
