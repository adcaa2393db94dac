/*
 * Binds an InputComponent to a Material text field that has an error line below it. Each text
 * change goes to the component's onChanged callback. The field is validated on bind and again each
 * time it loses focus, which swaps the background and error text between the valid and error
 * states. Because component is lateinit, it must be assigned before bind or any text change.
 */
package com.syvinor.shake.internal

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvinor.shake.R
import com.syvinor.shake.internal.utils.TextWatcherAdapter

class InputViewHolder(itemView: View) : ComponentViewHolder(itemView) {
    lateinit var component: InputComponent
    private val inputLayout = itemView.findViewById<TextInputLayout>(R.id.shake_sdk_text_input_layout)
    private val editText = itemView.findViewById<TextInputEditText>(R.id.shake_sdk_input_edit_text)
    private val errorText = itemView.findViewById<TextView>(R.id.shake_sdk_input_error)

    init {
        editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This fires on every edit, including the setText in bind, so onChanged also
                // receives the initial text.
                component.onChanged?.invoke(s.toString())
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validate()
            }
        }
    }

    private fun showValidState() {
        inputLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.shake_sdk_component_input_bg)
        errorText.visibility = View.GONE
        errorText.text = ""
    }

    private fun showErrorState() {
        inputLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.shake_sdk_component_input_error_bg)
        errorText.visibility = View.VISIBLE
        errorText.text = itemView.context.getString(component.errorRes)
    }

    private fun validate() {
        val text = editText.text.toString()
        // A component with no validator counts as valid. A null validator gives true and so the
        // valid state.
        val isValid = component.validator?.invoke(text) ?: true

        when (isValid) {
            true -> showValidState()
            false -> showErrorState()
        }
    }

    override fun bind() {
        inputLayout.hint = itemView.context.getText(component.hintRes)
        component.minLines?.let { editText.minLines = it }
        component.maxLines?.let { editText.maxLines = it }
        editText.inputType = component.inputType
        // The text is set before validate, so the first check runs against initialText.
        editText.setText(component.initialText)
        validate()
    }

}
