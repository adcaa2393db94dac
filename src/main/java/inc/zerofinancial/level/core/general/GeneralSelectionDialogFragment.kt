/*
 * Shows a list of choices at the bottom of the screen, built at runtime from a
 * SelectionGenericEntity supplied via instance(). initView builds one row per option, with a
 * divider above a centred label, colours it by the option's selected flag, and adds the rows to
 * optionsContainer. Tapping a row dismisses the dialog and then hands the option to the entity's
 * callback, while Cancel only dismisses. The window setup matches the input box dialog:
 * transparent background, full width and bottom gravity.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetBackgroundColorFromRes
import inc.zerofinancial.level.core.extensions.xSetFont
import inc.zerofinancial.level.core.extensions.xSetMargin
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTextSize
import inc.zerofinancial.level.databinding.FragmentGeneralSelectionDialogBinding

class GeneralSelectionDialogFragment : AppCompatDialogFragment() {
    private lateinit var mBinding: FragmentGeneralSelectionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state, the dialog has no entity: it is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGeneralSelectionDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView does nothing when entity is null, so the layout then shows no options and only
        // Cancel does anything.
        initView()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {

            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private var entity: SelectionGenericEntity? = null

    private fun initView() {
        entity?.also {
            mBinding.textViewHeader.apply {
                xSetText(it.mHeaderTextID, it.mHeaderText)
                // The header is hidden only when both the resource id and the literal text are
                // null; either one keeps it visible.
                xHide(it.mHeaderTextID == null && it.mHeaderText == null)
            }

            val containers = mutableListOf<LinearLayout>()
            // Rows are built in the options' order, collected first, and then added to
            // optionsContainer in that same order.
            it.mSelectionOptions.toList().forEach { option ->
                val root = LinearLayout(context)
                val tvContainer = TextView(context)
                val divider = View(context)

                tvContainer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    tvContainer.xDpToPx(it.mOptionRowHeight.toFloat())
                )
                tvContainer.gravity = Gravity.CENTER
                // A literal label takes precedence over labelId, and with neither set the row
                // shows an empty string.
                tvContainer.text = option.label ?: option.labelId?.run {
                    tvContainer.context.getText(this)
                } ?: ""
                tvContainer.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                tvContainer.xSetFont(R.font.cera_pro_bold)
                tvContainer.xSetTextSize(it.mOptionLabelTextSize.toFloat())


                // Each option flagged selected is drawn in textRed and every other option in
                // text_900, so several rows can appear selected at once.
                if (option.selected) {
                    tvContainer.xSetTextColorRes(R.color.textRed)
                } else {
                    tvContainer.xSetTextColorRes(R.color.text_900)
                }

                tvContainer.xSetMargin(16f, 0f, 16f, 0f)

                divider.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, divider.xDpToPx(1f)
                )
                divider.xSetBackgroundColorFromRes(R.color.border_100)

                // Each row is a vertical LinearLayout holding the 1 dp divider above its label, so
                // every row, the first included, begins with a divider line. The whole row takes
                // the click.
                root.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.VERTICAL
                    setOnClickListener { onOptionSelected(option) }
                    xSetBackgroundColorFromRes(R.color.white)
                    addView(divider)
                    addView(tvContainer)
                }
                containers.add(root)
            }

            containers.forEach {
                mBinding.optionsContainer.addView(it)
            }
        }

    }

    private fun initListeners() {
        mBinding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun onOptionSelected(option: OptionEntity) {
        // dismiss() runs before the callback, but the entity stays in its field, so the callback
        // is still reached. If mOnSelectionCallback is null, a tap only closes the dialog.
        dismiss()
        entity?.apply {
            mOnSelectionCallback?.invoke(option)
        }
    }

    companion object {
        val TAG = GeneralSelectionDialogFragment::class.simpleName

        /**
         * As with the input dialog, the entity goes straight into the field rather than into
         * arguments. That is why onCreate closes any instance restored from saved state.
         */
        fun instance(entity: SelectionGenericEntity) = GeneralSelectionDialogFragment().apply {
            this.entity = entity
        }
    }
}
