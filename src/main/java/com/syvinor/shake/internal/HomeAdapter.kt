/*
 * Builds and fills home screen rows for a ComponentAdapter, one holder class per numeric view
 * type. onCreateViewHolder inflates the matching layout and holder; onBindViewHolder casts that
 * holder and the item at the position to the same pair, hands the component over and calls bind.
 * Both methods must cover the same numbers: 0, 3, 8, 9, 10 and 11.
 */
package com.syvinor.shake.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syvinor.shake.R

internal class HomeAdapter : ComponentAdapter() {

    /**
     * Any view type outside these six throws a RuntimeException, so a new component needs a branch
     * here and a matching one in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        // Each inflate passes the parent with attachToRoot false, so its layout params apply
        // without the view being attached here.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.shake_sdk_component_text, parent, false)
                TextViewHolder(view)
            }

            3 -> {
                val view = inflater.inflate(R.layout.shake_sdk_component_logo, parent, false)
                LogoViewHolder(view)
            }

            8 -> {
                val view =
                    inflater.inflate(R.layout.shake_sdk_component_ticket_item, parent, false)
                TicketViewHolder(view)
            }

            11 -> {
                val view = inflater.inflate(R.layout.shake_sdk_component_heading, parent, false)
                HeadingViewHolder(view)
            }

            9 -> {
                val view = inflater.inflate(R.layout.shake_sdk_component_panel, parent, false)
                PanelViewHolder(view)
            }

            10 -> {
                val view =
                    inflater.inflate(R.layout.shake_sdk_component_pending_item, parent, false)
                PendingItemViewHolder(view)
            }

            else -> throw RuntimeException("Component not found")
        }
    }

    /**
     * The casts assume the holder and the item at this position share a view type; a mismatch
     * throws ClassCastException. An unlisted view type binds nothing, though onCreateViewHolder
     * would already have thrown for it.
     */
    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                (holder as TextViewHolder).setComponent(getItem(position) as TextComponent)
                holder.bind()
            }

            3 -> {
                (holder as LogoViewHolder).component = getItem(position) as LogoComponent
                holder.bind()
            }

            8 -> {
                (holder as TicketViewHolder).component = getItem(position) as TicketItemComponent
                holder.bind()
            }

            11 -> {
                (holder as HeadingViewHolder).setComponent(getItem(position) as HeadingComponent)
                holder.bind()
            }

            9 -> {
                (holder as PanelViewHolder).setComponent(getItem(position) as PanelComponent)
                holder.bind()
            }

            10 -> {
                (holder as PendingItemViewHolder).setComponent(getItem(position) as PendingItemComponent)
                holder.bind()
            }
        }
    }
}
