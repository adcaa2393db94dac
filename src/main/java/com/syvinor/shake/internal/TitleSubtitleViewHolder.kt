/*
 * Fills a row's title from the item's string resource and its subtitle from the plain string;
 * component must be set before bind is called, or the lateinit access throws.
 */
package com.syvinor.shake.internal

import android.view.View
import android.widget.TextView
import com.syvinor.shake.R

class TitleSubtitleViewHolder(
    itemView: View
) : ComponentViewHolder(
    itemView
) {

    lateinit var component: TitleSubtitleItem

    override fun bind() {
        val titleTextView = itemView.findViewById<TextView>(R.id.shake_sdk_text_title)
        val description = itemView.findViewById<TextView>(R.id.shake_sdk_text_subtitle)

        titleTextView.setText(component.getTitleRes())
        description.text = component.getSubtitle()
    }

}
