/*
 * Binds an ActionItem to an option row: it sets the text from the item's title resource and runs
 * the item's onPressed callback on click, so component must be assigned before bind or the
 * lateinit access throws.
 */
package com.syvinor.shake.internal

import android.view.View
import android.widget.TextView
import com.syvinor.shake.R
import com.syvinor.shake.internal.utils.setOnSafeClickListener

internal class OptionViewHolder(
    itemView: View
) : ComponentViewHolder(
    itemView
) {

    lateinit var component: ActionItem

    override fun bind() {
        itemView.clipToOutline = true
        itemView.setOnSafeClickListener {
            component.onPressed.invoke()
        }

        val textView = itemView.findViewById<TextView>(R.id.shake_sdk_option_text)
        textView.text = itemView.context.getText(component.titleRes)
    }

}
