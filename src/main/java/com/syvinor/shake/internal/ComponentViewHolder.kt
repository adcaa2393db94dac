package com.syvinor.shake.internal

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Shows the component the holder was last given. */
    abstract fun bind()
}
