/*
 * Draws a horizontal row of rounded bars, one per adapter item of an attached RecyclerView, and
 * paints the bar nearest the view's horizontal center in the selected color. attachToRecyclerView
 * installs an inner scroll listener. On each scroll event the listener finds the child with the
 * largest visible fraction, stores its adapter position (mirrored in RTL layouts) and its left
 * edge as a fraction of its width, then invalidates. onDraw reads those two shared fields to place
 * every bar relative to the center, shifting the whole row by the fractional offset. The measured
 * width comes from the dot count and fading dot count, not from the item count.
 */
package inc.zerofinancial.level.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.R
import kotlin.math.abs

/**
 * Dot line-indicator that follows the scroll position of an attached RecyclerView
 */
class IndefinitePageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attrs, defStyle) {

    //region Attributes

    private val path = Path()
    /**
     * The same RectF and Path are reset and refilled for every bar in onDraw, so drawing allocates
     * no new shapes.
     */
    private val rect = RectF(
        0f, 0f, 0f, 0f
    )
    /**
     * Kept so that removeAllSources can unregister it from the previous RecyclerView before a new
     * one is attached.
     */
    private var internalRecyclerScrollListener: IndefinitePageIndicatorView.InternalRecyclerScrollListener? =
        null
    private var recyclerView: RecyclerView? = null
    /**
     * Left edge of the most visible child divided by its measured width; negative while that child
     * is scrolled partly off to the left.
     */
    private var offsetPercent: Float = 0f
    private var selectedItemPosition: Int = 0
    /**
     * Adapter position of the most visible child, mirrored by getRTLPosition in RTL layouts;
     * onDraw centers the bar at this index.
     */
    private var intermediateSelectedItemPosition: Int = 0

    @ColorInt
    private var dotColor: Int = 0

    @ColorInt
    private var selectedDotColor: Int = 0
    private var dotCount = DEFAULT_DOT_COUNT
    private var fadingDotCount = DEFAULT_FADING_DOT_COUNT
    /**
     * Pixel defaults are computed from the dp constants at construction; XML attributes read in
     * init replace them.
     */
    private var dotRadiusPx = dpToPx(DEFAULT_DOT_RADIUS_DP.toFloat())
    private var dotSelectedWidthPx = dpToPx(DEFAULTS_SELECTED_DOT_WIDTH_DP.toFloat())
    private var dotWidthPx = dpToPx(DEFAULT_DOT_WIDTH_DP.toFloat())
    private var dotHeightPx = dpToPx(DEFAULT_DOT_HEIGHT_DP.toFloat())
    private var dotSeparationDistancePx = dpToPx(DEFAULT_DOT_SEPARATION_DISTANCE_DP.toFloat())
    private var supportRtl = false

    private lateinit var selectedDotPaint: Paint
    private lateinit var dotPaint: Paint

    //endregion

    init {
        // Resource colors act as defaults that the XML attributes below may override.
        dotColor = ContextCompat.getColor(context, R.color.light_gray)
        selectedDotColor = ContextCompat.getColor(context, R.color.brand_blue)

        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.IndefinitePagerIndicator,
                    0,
                    0
                )

            // Each getter receives the current field value as its fallback, so an attribute that
            // is absent keeps the default.
            with(typedArray) {
                dotCount =
                    getInteger(R.styleable.IndefinitePagerIndicator_dotCount, DEFAULT_DOT_COUNT)
                fadingDotCount =
                    getInt(
                        R.styleable.IndefinitePagerIndicator_fadingDotCount,
                        DEFAULT_FADING_DOT_COUNT
                    )
                dotSelectedWidthPx =
                    getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotSelectedWidth,
                        dotSelectedWidthPx
                    )
                dotWidthPx =
                    getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotWidth,
                        dotWidthPx
                    )
                dotHeightPx =
                    getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotHeight,
                        dotHeightPx
                    )
                dotColor = getColor(R.styleable.IndefinitePagerIndicator_dotColor, dotColor)
                selectedDotColor = getColor(
                    R.styleable.IndefinitePagerIndicator_selectedDotColor,
                    selectedDotColor
                )
                dotSeparationDistancePx =
                    getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotSeparation,
                        dotSeparationDistancePx
                    )
                supportRtl =
                    getBoolean(R.styleable.IndefinitePagerIndicator_supportRTL, false)

                // The typed array must be recycled after reading; the fields already hold copied
                // primitive values.
                recycle()
            }
        }

        // The paints are built only after the attributes are read, so they use the final colors;
        // the color setters must update these paints directly.
        selectedDotPaint = getDefaultPaintConfig(defaultColor = selectedDotColor)
        dotPaint = getDefaultPaintConfig(defaultColor = dotColor)
    }

    //region Overridden-methods

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Offset of each bar's center from the view's center, where d is dotWidthPx plus
        // dotSeparationDistancePx. With d = 40, intermediate position 2 and offsetPercent -0.25,
        // item 3 gives (3 - 2) * 40 + 40 * -0.25 = 30. With no adapter the item count is 0 and
        // nothing is drawn.
        val coordinatesRelativesToTheCenter =
            (0 until getItemCount()).map {
                (it - intermediateSelectedItemPosition) *
                        getDistanceBetweenTheCenterOfTwoDots() + getDistanceBetweenTheCenterOfTwoDots() * offsetPercent
            }

        coordinatesRelativesToTheCenter.forEach {
            // Every bar is drawn dotSelectedWidthPx wide and centered on width / 2 (integer
            // division) plus its offset; spacing between centers still follows dotWidthPx.
            val left: Float = (width / 2 + it) - dotSelectedWidthPx / 2
            val right: Float = (width / 2 + it) + dotSelectedWidthPx / 2
            val bottom: Float = dotHeightPx.toFloat()

            val radius: Float = dotRadiusPx.toFloat()
            val radiusCorner =
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

            rect.set(left, 0f, right, bottom)
            path.reset()
            path.addRoundRect(rect, radiusCorner, Path.Direction.CW)
            // The paint is chosen from the bar's own offset, so the highlight moves to the next
            // bar once the scroll passes half a step.
            val paint = getPaint(it)
            canvas.drawPath(path, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. Width is (dotCount + 2 * fadingDotCount - 1) * d +
        // dotWidthPx; with the defaults at a density of 160 dpi that is (5 + 2 - 1) * 40 + 24 =
        // 264 px, and height is dotHeightPx.
        setMeasuredDimension(getCalculatedWidth(), dotHeightPx)
    }

    //endregion

    //region Public methods

    /**
     * Setter to attach the indefinite page indicator to the recycler view source
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // The listener is unregistered from any previous RecyclerView first, so at most one source
        // drives the indicator. A null argument just detaches; a fresh listener object is still
        // created.
        removeAllSources()
        this.recyclerView = recyclerView
        internalRecyclerScrollListener = InternalRecyclerScrollListener()
        this.recyclerView?.addOnScrollListener(internalRecyclerScrollListener!!)
    }

    /**
     * Setter to change the dot count
     */
    fun setDotCount(count: Int) {
        // Only a redraw is requested here.
        dotCount = count
        invalidate()
    }

    /**
     * Setter to change the fading dot count
     */
    fun setFadingDotCount(count: Int) {
        fadingDotCount = count
        invalidate()
    }

    /**
     * Setter to set the distance between two dots in DP's
     */
    fun setDotSeparationDistance(distance: Int) {
        dotSeparationDistancePx = dpToPx(distance.toFloat())
        invalidate()
    }

    /**
     * Setter to change the RTL support
     */
    fun setRTLSupport(supportRTL: Boolean) {
        supportRtl = supportRTL
        invalidate()
    }

    /**
     * Setter to set the dot color programmatically
     */
    fun setDotColor(newDotColor: Int) {
        dotColor = newDotColor
        // The paint was created in init with the old color, so it has to be updated alongside the
        // field.
        dotPaint.color = newDotColor
        invalidate()
    }

    /**
     * Setter to set the selected dot color programmatically
     */
    fun setSelectedDotColor(newSelectedDotColor: Int) {
        selectedDotColor = newSelectedDotColor
        selectedDotPaint.color = newSelectedDotColor
        invalidate()
    }

    //endregion

    //region Private methods

    private fun getDefaultPaintConfig(
        defaultStyle: Paint.Style = Paint.Style.FILL,
        isAntiAliasDefault: Boolean = true,
        defaultColor: Int
    ): Paint =
        Paint().apply {
            style = defaultStyle
            isAntiAlias = isAntiAliasDefault
            color = defaultColor
        }

    /**
     * Dot coordinate relative to the center, shifted by the current scroll offset.
     * Takes into account the width of the selected dot.
     */
    private fun getDotCoordinate(): Float =
        (dotSelectedWidthPx / 2 + dotWidthPx / 2 + dotSeparationDistancePx) + // width of the selected dot + the separation distance
                (dotSelectedWidthPx / 2 + dotWidthPx / 2 + dotSeparationDistancePx) * offsetPercent // + the percent of change of the view

    /**
     * Step between neighbouring bar centers, e.g. 24 + 16 = 40 px at a density of 160 dpi.
     */
    private fun getDistanceBetweenTheCenterOfTwoDots(): Int =
        dotWidthPx + dotSeparationDistancePx

    /**
     * The selected paint is used when the offset is under half a step; with d = 40 the threshold
     * is 40 / 2 = 20, so an offset of 19 is selected and 20 is not.
     */
    private fun getPaint(coordinate: Float): Paint =
        if (abs(coordinate) < getDistanceBetweenTheCenterOfTwoDots() / 2) selectedDotPaint
        else dotPaint

    /**
     * gets the calculated width according to the count, separations and widths of each dot
     */
    private fun getCalculatedWidth(): Int =
        ((dotCount + fadingDotCount * 2) - 1) * (dotWidthPx + dotSeparationDistancePx) + dotWidthPx

    /**
     * The density ratio is computed as a fraction before multiplying; at 480 dpi, 24 dp gives
     * 24 * 3 = 72 px.
     */
    private fun dpToPx(dp: Float): Int =
        (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

    /**
     * The listener reference is left in place; attachToRecyclerView replaces it right after this
     * call.
     */
    private fun removeAllSources() {
        if (internalRecyclerScrollListener != null) {
            recyclerView?.removeOnScrollListener(internalRecyclerScrollListener!!)
        }
        recyclerView = null
    }

    /**
     * Uses this view's own layout direction.
     */
    private fun isRtl(): Boolean =
        ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

    private fun getItemCount(): Int =
        recyclerView?.adapter?.itemCount ?: 0

    /**
     * Mirrors an adapter position; with 10 items, position 2 maps to 10 - 2 - 1 = 7.
     */
    private fun getRTLPosition(position: Int) =
        getItemCount() - position - 1

    //endregion

    inner class InternalRecyclerScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Child view chosen on the previous scroll event, compared by identity below.
         */
        private var previousMostVisibleChild: View? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // If no child is found, the previous position and offset stay as they are.
            val mostVisibleChild = getMostVisibleChild()
            mostVisibleChild?.let { view ->
                setIntermediateSelectedItemPosition(view)
                // Example: left -100 and width 400 give -0.25, so each bar shifts left by a
                // quarter step.
                offsetPercent = view.left.toFloat() / view.measuredWidth
            }

            // The cast requires a LinearLayoutManager and throws for any other layout manager.
            // Scrolling forward (dx >= 0) looks at the last visible item, scrolling back at the
            // first.
            val childPosition = (recyclerView.layoutManager as LinearLayoutManager)
                .run { if (dx >= 0) findLastVisibleItemPosition() else findFirstVisibleItemPosition() }
            if (previousMostVisibleChild != childPosition.let {
                    recyclerView.layoutManager?.findViewByPosition(
                        it
                    )
                }) {
                // Copied only when the stored child differs from the view at that edge position.
                selectedItemPosition = intermediateSelectedItemPosition
            }

            previousMostVisibleChild = mostVisibleChild
            // Each scroll event redraws, so the bars follow the scroll continuously.
            invalidate()
        }

        private fun getMostVisibleChild(): View? {
            var maxPercentVisible = 0f
            var mostVisibleChild: View? = null
            // Children are walked from last to first, and ties pass the >= test, so among equally
            // visible children the one with the lower child index wins. The !! requires a
            // RecyclerView with a layout manager to be attached.
            for (i in recyclerView?.layoutManager?.childCount?.minus(1)?.downTo(0)!!) {
                recyclerView?.layoutManager?.getChildAt(i)?.let { child ->
                    calculatePercentVisible(child).also { percentVisible ->
                        if (percentVisible >= maxPercentVisible) {
                            maxPercentVisible = percentVisible
                            mostVisibleChild = child
                        }
                    }
                }
            }

            return mostVisibleChild
        }

        /**
         * Visibility is measured against the width of this indicator view. A child starting at or
         * after x = 0 and ending within that width counts as fully visible.
         */
        private fun calculatePercentVisible(child: View): Float {
            val left: Int = child.left
            var right: Int = child.right
            val width: Int = child.width
            if (left >= 0) {
                if (right <= this@IndefinitePageIndicatorView.width) {
                    return 1f
                }
                // Example: indicator width 264, child left 200 and width 400 give (264 - 200) /
                // 400 = 0.16. A child with a negative left uses right / width instead, e.g. right
                // 300 and width 400 give 0.75.
                right = this@IndefinitePageIndicatorView.width - left
            }
            return right.toFloat() / width
        }

        private fun setIntermediateSelectedItemPosition(view: View) {
            val holder = recyclerView?.findContainingViewHolder(view)
            holder?.let {
                // Position in the binding adapter; a child without one leaves the stored position
                // unchanged.
                val position = it.bindingAdapterPosition

                intermediateSelectedItemPosition = if (isRtl()) {
                    getRTLPosition(position)
                } else {
                    position
                }
            }
        }
    }

    /**
     * Sizes are in dp and go through dpToPx, so at 160 dpi each equals the same number of pixels.
     */
    private companion object {
        private const val DEFAULT_DOT_RADIUS_DP = 4
        private const val DEFAULT_DOT_WIDTH_DP = 24
        private const val DEFAULTS_SELECTED_DOT_WIDTH_DP = 24
        private const val DEFAULT_DOT_HEIGHT_DP = 8
        private const val DEFAULT_DOT_COUNT = 5
        private const val DEFAULT_FADING_DOT_COUNT = 1
        private const val DEFAULT_DOT_SEPARATION_DISTANCE_DP = 16
    }
}
