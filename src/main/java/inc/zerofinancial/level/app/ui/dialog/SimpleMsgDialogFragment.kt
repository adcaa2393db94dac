/*
 * Shows a one-message dialog. The factory stores a SimpleMsgDataEntity on a new fragment,
 * onCreateView inflates the layout binding, and onViewCreated fills the text from that entity and
 * makes the button close the dialog. onCreateDialog clears the window background so only the
 * inflated layout is drawn.
 */
package inc.zerofinancial.level.app.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.DialogFragmentSimpleMsgBinding

class SimpleMsgDialogFragment: AppCompatDialogFragment() {

    companion object {
        val TAG: String = SimpleMsgDialogFragment::class.java.simpleName

        /**
         * The entity is held in a plain field, so it must be set here, before the view is created,
         * for onViewCreated to read it.
         */
        fun instance(entity: SimpleMsgDataEntity): SimpleMsgDialogFragment {
            val fragment = SimpleMsgDialogFragment()
            fragment.entity = entity
            return fragment
        }
    }

    private lateinit var bindings: DialogFragmentSimpleMsgBinding

    private var entity: SimpleMsgDataEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = DialogFragmentSimpleMsgBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // entity is null when the fragment was built without instance, so textID goes through a
        // safe call.
        bindings.textView.xSetText(entity?.textID)
        bindings.button.setClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return dialog
    }
}
