/*
 * Maps component view types to layouts and view holders for a list. onCreateViewHolder inflates
 * the layout for type 3, 7 or 11. onBindViewHolder casts the holder and the item at that position
 * to the matching pair, assigns the component, then calls bind. The view type an item reports must
 * agree with its component class, or the casts fail at bind time.
 */
package com.syvinor.shake.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syvinor.shake.R

internal open class ComponentAdapter : BaseComponentAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any other view type throws, so every item placed in this adapter must report one of
        // these three.
        return when (viewType) {
            3 -> {
                val view = inflater.inflate(R.layout.shake_sdk_component_logo, parent, false)
                LogoViewHolder(view)
            }

            7 -> {
                val view = inflater.inflate(R.layout.shake_sdk_component_info, parent, false)
                TitleSubtitleViewHolder(view)
            }

            11 -> {
                val view = inflater.inflate(R.layout.shake_sdk_component_heading, parent, false)
                HeadingViewHolder(view)
            }

            else -> throw RuntimeException("Component not found")
        }
    }

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        when (holder.itemViewType) {
            3 -> {
                val logoViewHolder = holder as LogoViewHolder
                logoViewHolder.component = getItem(position) as LogoComponent
                logoViewHolder.bind()
            }

            7 -> {
                val infoViewHolder = holder as TitleSubtitleViewHolder
                infoViewHolder.component = getItem(position) as InfoComponent
                infoViewHolder.bind()
            }

            11 -> {
                val headingViewHolder = holder as HeadingViewHolder
                headingViewHolder.component = getItem(position) as HeadingComponent
                headingViewHolder.bind()
            }
        }
    }
}
