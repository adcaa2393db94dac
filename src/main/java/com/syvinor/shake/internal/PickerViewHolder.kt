/*
 * Shows a PickerComponent's title and the label of its selected option. A click on the row or on
 * its pick button goes to the component's onPressed. The component must be assigned before bind.
 */
package com.syvinor.shake.internal

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.syvinor.shake.R
import com.syvinor.shake.internal.utils.setOnSafeClickListener

class PickerViewHolder(itemView: View) : ComponentViewHolder(itemView) {
    lateinit var component: PickerComponent
    private val titleView = itemView.findViewById<TextView>(R.id.shake_sdk_picker_title)
    private val valueView = itemView.findViewById<TextView>(R.id.shake_sdk_picker_value)
    private val pickButton = itemView.findViewById<ImageButton>(R.id.shake_sdk_button_pick)

    init {
        itemView.clipToOutline = true
    }

    override fun bind() {
        itemView.setOnSafeClickListener {
            component.onPressed()
        }
        pickButton?.setOnSafeClickListener {
            component.onPressed()
        }

        titleView?.text = itemView.context.getText(component.titleRes)

        // selectedIndex must be a valid index into options.
        val selectedOption = component.options[component.selectedIndex]

        // A labelRes of 0 is not a valid Android resource id, so it means the option has no label
        // resource.
        val labelText = if (selectedOption.labelRes != 0) {
            itemView.context.getString(selectedOption.labelRes)
        } else {
            null
        }
        // An explicit label takes precedence over the label resource
        val valueText = selectedOption.label ?: labelText ?: ""
        valueView?.text = valueText
    }

}
