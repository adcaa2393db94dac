/*
 * Shows a full-width input dialog at the bottom of the screen, filled from a GenericInputBoxEntity
 * passed through instance(). The entity is kept only in a field, so onViewCreated closes the
 * dialog when no entity is set. initView fills in the header, label and current value, and wires
 * the buttons. Confirm passes the field's text to the entity's callback before dismissing.
 * onCreateDialog clears the window background, and onStart sizes and positions the window.
 */
package inc.zerofinancial.level.core.general

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isGone
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentGeneralInputBoxDialogBinding
import java.io.Serializable

class GeneralInputBoxDialogFragment : AppCompatDialogFragment() {
    private lateinit var mBinding: FragmentGeneralInputBoxDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGeneralInputBoxDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // entity is set only by instance() and is not stored in arguments or saved state, so a
        // fragment the framework recreates arrives here without one and is closed.
        if (entity == null) {
            dismiss()
            return
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Each time the dialog starts, its window is set to the screen's full width and to its
        // content's height, then pinned to the bottom edge.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {

            // A transparent window background leaves only the layout's own background visible, not
            // the default dialog frame.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private var entity: GenericInputBoxEntity? = null
    private fun initView() {
        entity?.also { data ->
            data.mHeaderText?.also { text ->
                mBinding.textViewHeader.text = text
            }
            data.mInputLabel?.also {
                mBinding.textView3.text = it
            }

            // When mHideCurrentValue is set, both value labels are removed and the current value
            // is put into the editable field instead. Otherwise it is shown in textView2, and the
            // field is left as the layout defines it.
            if (data.mHideCurrentValue) {
                mBinding.textView1.isGone = true
                mBinding.textView2.isGone = true
                mBinding.textField.setText(data.mCurrentValue)
            } else {
                mBinding.textView2.xSetText(null, data.mCurrentValue)
            }

            mBinding.confirmButton.setOnClickListener {
                // The text is read at the moment of the click, and a null Editable reaches the
                // callback as null. The callback runs before dismiss().
                data.mConfirmCallBack(mBinding.textField.text?.toString())
                dismiss()
            }

            mBinding.cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Holds what the dialog shows and the callback that receives the confirmed text. Only
     * mCurrentValue and mConfirmCallBack have no defaults.
     */
    data class GenericInputBoxEntity(
        val mCurrentValue: String?,
        val mConfirmCallBack: (String?) -> Unit,
        val mHeaderText: String? = null,
        val mInputLabel: String? = null,
        val mHideCurrentValue: Boolean = false
    ) : Serializable

    companion object {
        val TAG = GeneralInputBoxDialogFragment::class.simpleName

        /**
         * The dialog shows nothing without this factory, because only this factory sets the entity
         * on a new instance.
         */
        fun instance(entity: GenericInputBoxEntity) = GeneralInputBoxDialogFragment().apply {
            this.entity = entity
        }
    }
}
