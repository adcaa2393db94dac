/*
 * Vertical single-choice picker built on a RecyclerView inside a FrameLayout. Rows come from
 * adapter.values, and a LinearSnapHelper settles a row in the middle. The scroll listener records
 * that row's position in selectedIndex, and updateHighlight shows the background of only that row.
 * Top and bottom padding of half the spare height, set when the size changes, let the first and
 * last rows reach the middle. Without an exact height, the view asks for five rows.
 */
package inc.zerofinancial.level.core.customview.wheel_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.R
import inc.zerofinancial.level.databinding.CustomWheelPickerItemBinding

/**
 * Vertical wheel of rows that snaps a row to its middle; the row there is the selected one and
 * shows the highlight background.
 */
class WheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A null icon hides the row's image; a null text leaves it empty.
     */
    data class Item(val id: String?, @DrawableRes val icon: Int?, val text: String?)

    val adapter = Adapter()

    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context)
    private val snapHelper = LinearSnapHelper()
    private var mSelectedIndex = 0

    /** Index in adapter.values of the row in the middle of the wheel. */
    var selectedIndex: Int
        get() = mSelectedIndex
        set(value) {
            // Offset 0 puts the row at the top of the padded area, which is the middle: rowHeight
            // 40 and height 200 give padding 80, so the row spans 80 to 120.
            mSelectedIndex = value
            layoutManager.scrollToPositionWithOffset(value, 0)
            // Updates only attached rows; rows bound later pick up the highlight in
            // onBindViewHolder.
            updateHighlight()
        }

    /**
     * Measures one throwaway row once; every row is taken to be this tall for padding and sizing.
     */
    private val rowHeight: Int by lazy {
        CustomWheelPickerItemBinding.inflate(LayoutInflater.from(context), this, false).root.run {
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            measuredHeight
        }
    }

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Lets rows draw inside the padding, so neighbours show above and below the middle.
        recyclerView.clipToPadding = false
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // There is no snap view when no rows are laid out.
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                if (position != mSelectedIndex) {
                    mSelectedIndex = position
                    updateHighlight()
                }
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Without an exact height the wheel is [VISIBLE_ROWS] rows tall. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact height is kept; otherwise the height is five rows, capped by an AT_MOST limit
        // via resolveSize.
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec
        else MeasureSpec.makeMeasureSpec(resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Padding of half the rest of the height lets the first and last rows reach the middle.
        val padding = ((h - rowHeight) / 2).coerceAtLeast(0)
        recyclerView.setPadding(0, padding, 0, padding)
        // Re-scrolls after the padding change so the selected row stays centred.
        layoutManager.scrollToPositionWithOffset(mSelectedIndex, 0)
    }

    private fun updateHighlight() {
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as Adapter.Holder
            // bindingAdapterPosition can be NO_POSITION for a row being removed, which leaves that
            // row unhighlighted.
            holder.setSelected(holder.bindingAdapterPosition == mSelectedIndex)
        }
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {

        var values: List<Item>? = null
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val binding: CustomWheelPickerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun setSelected(selected: Boolean) {
                binding.bgView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            }
        }

        override fun getItemCount() = values?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CustomWheelPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                // The highlight drawable is set once per holder; selection only toggles its
                // visibility.
                binding.bgView.setBackgroundResource(R.drawable.custom_wheel_highlight_bg)
            }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = values?.getOrNull(position) ?: return
            holder.binding.textView.text = item.text
            holder.binding.iconImageIvew.visibility = if (item.icon == null) View.GONE else View.VISIBLE
            item.icon?.let { holder.binding.iconImageIvew.setImageResource(it) }
            holder.setSelected(position == mSelectedIndex)
        }
    }

    companion object {
        const val VISIBLE_ROWS = 5
    }
}
