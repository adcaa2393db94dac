/*
 * Pushes the last adapter item of a vertical list down to the bottom of the RecyclerView when the
 * items above it do not fill the list. getItemOffsets acts only for a DynamicRecyclerAdapter that
 * reports a footer. It treats the item at position itemCount - 1 as the footer and measures it by
 * hand if it has no height yet. It then gives the footer a top offset equal to the unused height
 * of the list.
 */
package inc.zerofinancial.level.app.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import kotlin.math.min

/**
 * This ItemDecoration allow to stick footer view to bottom of RecyclerView
 * currently it works only with vertical orientation RecyclerView
 */
class StickyFooterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter !is DynamicRecyclerAdapter || !(parent.adapter as DynamicRecyclerAdapter).hasFooter()) {
            return
        }

        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemCount <= 0) return

        if (isFooter(parent, view, itemCount)) {
            if (view.height == 0) {
                fixLayoutSize(view, parent)
            }

            val topOffset = calculateTopOffset(parent, view, itemCount)
            outRect.set(0, topOffset, 0, 0)
        }
    }

    private fun calculateTopOffset(
            parent: RecyclerView,
            footerView: View,
            itemCount: Int
    ): Int {

        // Example: a parent 1000 tall, with three attached children of 200 each and a footer of
        // 100, uses 400 + 100 = 500, so the offset is 500. When the content overflows, the offset
        // is clamped to 0.
        val freeSpace = parent.height - visibleChildrenHeightWithFooter(parent, footerView, itemCount)

        return if (freeSpace < 0) {
            0
        } else {
            freeSpace
        }
    }

    private fun visibleChildrenHeightWithFooter(
            parent: RecyclerView,
            footerView: View,
            itemCount: Int
    ): Int {
        var height = 0

        // The loop stops before the last attached child and adds the footer height separately, so
        // the footer is counted once when it is that last child.
        val lastCompletelyVisibleIndex = min(parent.childCount, itemCount) - 1

        for (i in 0 until lastCompletelyVisibleIndex) {
            height += parent.getChildAt(i).height
        }

        height += footerView.height

        return height
    }

    private fun isFooter(
            parent: RecyclerView,
            view: View,
            itemCount: Int
    ): Boolean {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        return childAdapterPosition == itemCount - 1
    }

    /**
     * Sometimes footer can has height 0 -> we should explicitly set
     * proprer size for it, otherwise nothing will be visible
     */
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // Measuring reads the layoutParams width and height, so a view without params first gets
        // MATCH_PARENT by WRAP_CONTENT.
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The width is fixed to the parent width minus its horizontal padding, while the
        // UNSPECIFIED height spec lets the footer take its content height.
        val widthSpec =
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)

        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidth = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width
        )

        val childHeight = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
        )

        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }


}
