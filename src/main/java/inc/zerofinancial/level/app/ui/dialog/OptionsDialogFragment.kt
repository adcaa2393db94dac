/*
 * Shows a modal dialog with an accept button and an optional cancel button, set up by an
 * OptionsDataEntity passed to newInstance. onCreateDialog blocks every way of dismissing it except
 * the buttons. onViewCreated fills in the labels and wires each button to dismiss the dialog and
 * then run its handler.
 */
package inc.zerofinancial.level.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.DialogFragmentOptionsBinding

class OptionsDialogFragment : AppCompatDialogFragment() {

    private lateinit var bindings: DialogFragmentOptionsBinding
    private var entity: OptionsDataEntity? = null

    companion object {
        /**
         * Nullable because simpleName can return null.
         */
        val TAG: String? = OptionsDialogFragment::class.simpleName

        fun newInstance(entity: OptionsDataEntity): OptionsDialogFragment {
            val dialog = OptionsDialogFragment()
            dialog.entity = entity
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindings = DialogFragmentOptionsBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Modify the background of the Dialog Box
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_corner_cream)

        // So that the user can't cancel it using outside touch
        dialog.setCancelable(false)
        // The fragment's own flag is set too, since DialogFragment applies its cancelable setting
        // to the dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no entity the labels stay as the layout defines them, and both buttons only
        // dismiss.
        entity?.let {
            if (it.cancelTextID != null)
                bindings.cancelButton.xSetText(it.cancelTextID)
            else bindings.cancelButton.xHide(true)
            bindings.acceptButton.xSetText(it.acceptTextID)
        }

        bindings.cancelButton.setOnClickListener {
            this.dismiss()
            entity?.cancelClickListener?.invoke(it)
        }

        bindings.acceptButton.setOnClickListener {
            this.dismiss()
            entity?.acceptClickListener?.invoke(it)
        }
    }
}
