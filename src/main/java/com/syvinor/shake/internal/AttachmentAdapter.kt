/*
 * Turns each view type of the new ticket form into a holder over a row view, then gives each
 * holder its component and has it draw itself. View types 1, 2, 4, 5 and 6 get views built in
 * code, sized by rowParams and padding, while 3 and 11 inflate layouts. Any other view type, such
 * as 7 info or 8 ticket, throws, so a list given to this adapter may hold only these seven kinds.
 */
package com.syvinor.shake.internal

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvinor.shake.R

/**
 * The new ticket form. Heading and logo rows come from their layouts; the form rows are built
 * here, with the ids their holders look up.
 */
internal class AttachmentAdapter : BaseComponentAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val context = parent.context
        // The view type is the component's job type, as BaseComponentAdapter reports it.
        return when (viewType) {
            1 -> PickerViewHolder(pickerView(context))
            2 -> InputViewHolder(inputView(context))
            3 -> LogoViewHolder(inflater.inflate(R.layout.shake_sdk_component_logo, parent, false))
            4 -> FilesViewHolder(HorizontalScrollView(context).apply { layoutParams = rowParams(context) })
            5 -> SubmitViewHolder(Button(context).apply { layoutParams = rowParams(context) })
            6 -> OptionViewHolder(TextView(context).apply {
                id = R.id.shake_sdk_option_text
                layoutParams = rowParams(context)
                setPadding(padding(context), padding(context), padding(context), padding(context))
            })
            11 -> HeadingViewHolder(inflater.inflate(R.layout.shake_sdk_component_heading, parent, false))
            else -> throw RuntimeException("Component not found")
        }
    }

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch is by holder class, and the item at the position must be the matching component
        // class, or the cast throws ClassCastException.
        when (holder) {
            is PickerViewHolder -> holder.component = item as PickerComponent
            is InputViewHolder -> holder.component = item as InputComponent
            is LogoViewHolder -> holder.component = item as LogoComponent
            is FilesViewHolder -> holder.component = item as FilesAdapter
            is SubmitViewHolder -> holder.component = item as SubmitButtonItem
            is OptionViewHolder -> holder.component = item as ActionItem
            is HeadingViewHolder -> holder.component = item as HeadingComponent
        }
        // Runs after the component is set, because bind reads it.
        holder.bind()
    }

    /**
     * 16 dp in pixels, truncated: at density 2.75 this is 44.
     */
    private fun padding(context: Context) = (16 * context.resources.displayMetrics.density).toInt()

    /**
     * Full width and wrapping height, with 16 dp side margins and 8 dp above and below. At density
     * 2 that is 32 and 16 pixels.
     */
    private fun rowParams(context: Context) = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply { setMargins(padding(context), padding(context) / 2, padding(context), padding(context) / 2) }

    private fun pickerView(context: Context): View {
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = R.id.shake_sdk_picker_title })
            addView(TextView(context).apply { id = R.id.shake_sdk_picker_value })
        }
        return LinearLayout(context).apply {
            layoutParams = rowParams(context)
            // Width 0 with weight 1 lets the title and value column take the width the pick button
            // leaves.
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(ImageButton(context).apply {
                id = R.id.shake_sdk_button_pick
                setImageResource(android.R.drawable.arrow_down_float)
            })
        }
    }

    private fun inputView(context: Context): View {
        val layout = TextInputLayout(context).apply { id = R.id.shake_sdk_text_input_layout }
        // As the layout's child, the edit text becomes the field that TextInputLayout decorates.
        layout.addView(TextInputEditText(layout.context).apply {
            id = R.id.shake_sdk_input_edit_text
            inputType = InputType.TYPE_CLASS_TEXT
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = rowParams(context)
            addView(layout)
            addView(TextView(context).apply {
                id = R.id.shake_sdk_input_error
                // The error line takes no space until something makes it visible.
                visibility = View.GONE
            })
        }
    }
}
