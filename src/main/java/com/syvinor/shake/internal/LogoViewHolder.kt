/*
 * Binds a LogoComponent to its row view. Clicks reach the component's onPressed through
 * setOnSafeClickListener, and the icon and label come from its resources. component must be
 * assigned before bind is called, as ComponentAdapter does.
 */
package com.syvinor.shake.internal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syvinor.shake.R
import com.syvinor.shake.internal.utils.setOnSafeClickListener

internal class LogoViewHolder(itemView: View) : ComponentViewHolder(itemView) {

    lateinit var component: LogoComponent

    override fun bind() {
        itemView.setOnSafeClickListener {
            component.onPressed()
        }

        val imageView = itemView.findViewById<ImageView>(R.id.shake_sdk_image_logo)
        val textView = itemView.findViewById<TextView>(R.id.shake_sdk_text_logo)

        imageView.setImageResource(component.iconRes)
        textView.text = itemView.context.getText(component.labelRes)
    }
}
