/*
 * Draws a row of pill-shaped dots, one per item of an attached RecyclerView, and widens the dot
 * nearest the current scroll position. The inner scroll listener finds the most visible child and
 * stores its adapter position and its left-edge offset in intermediateSelectedItemPosition and
 * offsetPercent. It then invalidates the view, and onDraw and calculateTotalWidth read those two
 * fields to size and center the dots. The measured size comes from dotCount and fadingDotCount,
 * not from the item count. Nothing is drawn until attachToRecyclerView has supplied a RecyclerView
 * whose adapter has items.
 */
package inc.zerofinancial.level.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.R
import kotlin.math.abs

@SuppressLint("CustomViewStyleable")
class FeatureGuidePageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    // While scrolling, this variable keeps track of the intermediate position of the most visible item
    private var intermediateSelectedItemPosition = 0
    /**
     * Child's left edge divided by its measured width, so it is negative once the child scrolls
     * past the left edge; it is added to each dot's index distance in onDraw.
     */
    private var offsetPercent = 0f
    private var selectedItemPosition = 0

    // Paths and Rectangles
    private val path = Path()
    /**
     * Reused for every dot so that onDraw allocates no rectangle per dot.
     */
    private val rect = RectF(0f, 0f, 0f, 0f)

    // Dot defaults
    private var dotCount = DEFAULT_DOT_COUNT
    private var fadingDotCount = DEFAULT_FADING_DOT_COUNT
    /**
     * No XML attribute overrides the radius; the default is half the default height (4dp), which
     * rounds the 8dp-high bars into pills.
     */
    private var dotRadiusPx: Int = dpToPx(DEFAULT_DOT_RADIUS_DP.toFloat())
    private var dotSelectedWidthPx: Int = dpToPx(DEFAULTS_SELECTED_DOT_WIDTH_DP.toFloat())
    private var dotWidthPx: Int = dpToPx(DEFAULT_DOT_WIDTH_DP.toFloat())
    private var dotHeightPx: Int = dpToPx(DEFAULT_DOT_HEIGHT_DP.toFloat())
    private var dotSeparationDistancePx: Int = dpToPx(DEFAULT_DOT_SEPARATION_DISTANCE_DP.toFloat())

    // Colors
    private var dotColor: Int
    private var selectedDotColor: Int

    // Other properties
    private var supportRtl: Boolean = false

    // Paints
    private lateinit var selectedDotPaint: Paint
    private lateinit var dotPaint: Paint

    // RecyclerView source
    private var recyclerView: RecyclerView? = null

    init {
        dotColor = ContextCompat.getColor(context, R.color.status_label_grey)
        selectedDotColor = ContextCompat.getColor(context, R.color.hpb_progress_start_color)

        if (null != attrs) {
            // Attribute values fall back to the resource colors and dp defaults set above, and the
            // typed array is recycled once they are read.
            context.theme.obtainStyledAttributes(attrs, R.styleable.IndefinitePagerIndicator, 0, 0)
                .also {
                    dotCount =
                        it.getInteger(R.styleable.IndefinitePagerIndicator_dotCount, DEFAULT_DOT_COUNT)
                    fadingDotCount = it.getInt(
                        R.styleable.IndefinitePagerIndicator_fadingDotCount,
                        DEFAULT_FADING_DOT_COUNT
                    )

                    dotSelectedWidthPx = it.getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotSelectedWidth,
                        dotSelectedWidthPx
                    )
                    dotWidthPx = it.getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotWidth,
                        dotWidthPx
                    )
                    dotHeightPx = it.getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotHeight,
                        dotHeightPx
                    )
                    dotColor = it.getColor(R.styleable.IndefinitePagerIndicator_dotColor, dotColor)
                    selectedDotColor =
                        it.getColor(
                            R.styleable.IndefinitePagerIndicator_selectedDotColor,
                            selectedDotColor
                        )
                    dotSeparationDistancePx = it.getDimensionPixelSize(
                        R.styleable.IndefinitePagerIndicator_dotSeparation,
                        dotSeparationDistancePx
                    )

                    supportRtl =
                        it.getBoolean(R.styleable.IndefinitePagerIndicator_supportRTL, false)
                }.recycle()
        }

        // Init the paints so they can be ready to use in onDraw()
        selectedDotPaint = getDefaultPaintConfig(defaultColor = selectedDotColor)
        // The paints are built after the attributes are read so that XML colors apply. Later
        // changes to dotColor do not reach these paints, apart from its alpha on API 33+.
        dotPaint = getDefaultPaintConfig(defaultColor = dotColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemCount: Int = getItemCount()
        // No attached RecyclerView, no adapter, or an empty adapter all give 0, so nothing is
        // drawn.
        if (itemCount == 0)
            return

        val cx: Float = width / 2F
        val cy: Float = height / 2F
        // Start x is chosen so that the row, including the widened dot, is centered on the view's
        // horizontal middle.
        var xPosition: Float = cx - calculateTotalWidth() / 2F
        for (i in 0 until itemCount) {
            // Distance of dot i from the scroll position, e.g. position 2 with offset -0.3 gives
            // 0.3 for i=2 and 0.7 for i=3. Consecutive indices differ by 1, so at most one dot can
            // be under 0.5.
            val selectedDotLinearScaleFactor = abs(i - intermediateSelectedItemPosition + offsetPercent)
            val isCurrentIndex = selectedDotLinearScaleFactor < 0.5F

            // Extra width falls linearly from the full (selected − normal) difference at distance
            // 0 to nothing at 0.5; for distance 0.3 it is (1−0.6)*16dp = 6.4dp.
            val dotCurrentWidthDeltaPx =
                if (isCurrentIndex) {
                    (1 - (selectedDotLinearScaleFactor * 2).coerceIn(
                        0f,
                        1f
                    )) * (dotSelectedWidthPx - dotWidthPx)
                } else {
                    0F
                }
            val dotCurrentWidthPx = dotWidthPx + dotCurrentWidthDeltaPx

            val paint =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val p = if (isCurrentIndex) selectedDotPaint else dotPaint
                    // On API 33+ the paint alpha is set again from the dot color before drawing
                    p.alpha = Color.alpha(if (isCurrentIndex) selectedDotColor else dotColor)
                    p
                } else {
                    if (isCurrentIndex) selectedDotPaint else dotPaint
                }

            // Uses RectF.set(left, top, right, bottom); the bar is centered vertically on cy at
            // dotHeightPx tall.
            rect[xPosition, cy - dotHeightPx / 2F, xPosition + dotCurrentWidthPx] =
                cy + dotHeightPx / 2F
            path.reset()
            path.addRoundRect(
                rect,
                dotRadiusPx.toFloat(),
                dotRadiusPx.toFloat(),
                Path.Direction.CW
            )
            canvas.drawPath(path, paint)
            // Next dot starts after this dot's current width plus one gap, so a widened dot pushes
            // the following ones right.
            xPosition += dotCurrentWidthPx + dotSeparationDistancePx
        }
    }

    /**
     * Repeats the per-dot width rule from onDraw; the two must stay identical or the centering in
     * onDraw drifts.
     */
    private fun calculateTotalWidth(): Float {
        val itemCount: Int = getItemCount()
        if (itemCount == 0)
            return 0f

        var totalWidth = 0f
        for (i in 0 until itemCount) {
            val selectedDotLinearScaleFactor =
                abs(i - intermediateSelectedItemPosition + offsetPercent)
            val dotCurrentWidthPx =
                if (selectedDotLinearScaleFactor < 0.5f) {
                    val dotCurrentWidthDeltaPx =
                        (1 - (selectedDotLinearScaleFactor * 2).coerceIn(
                            0f,
                            1f
                        )) * (dotSelectedWidthPx - dotWidthPx)
                    dotWidthPx + dotCurrentWidthDeltaPx
                } else {
                    dotWidthPx.toFloat()
                }

            totalWidth += dotCurrentWidthPx
            // Gaps are only counted between dots, so n dots give n−1 gaps; three default dots with
            // one fully selected give 40+24+24+2*8 = 104dp.
            if (i < itemCount - 1) {
                totalWidth += dotSeparationDistancePx.toFloat()
            }
        }
        return totalWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getCalculatedWidth(), dotHeightPx)
    }

    /**
     * Passing null just detaches the old listener. A new listener is created each call so that its
     * previous-child tracking starts empty.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        removeAllSources()
        this.recyclerView = recyclerView
        internalRecyclerScrollListener = InternalRecyclerScrollListener()
        this.recyclerView?.addOnScrollListener(internalRecyclerScrollListener!!)
    }

    /**
     * Changes the measured width through getCalculatedWidth, but since it only invalidates, the
     * new size applies at the next layout pass.
     */
    fun setDotCount(count: Int) {
        dotCount = count
        invalidate()
    }

    /**
     * Get the paint config that will be applied
     *
     * @param defaultStyle - the drawing style reference
     * @param isAntiAliasDefault - whether to anti alias or not
     * @param defaultColor - the color of the dot
     */
    private fun getDefaultPaintConfig(
        defaultStyle: Paint.Style = Paint.Style.FILL,
        isAntiAliasDefault: Boolean = true,
        defaultColor: Int
    ) = Paint().apply {
        style = defaultStyle
        isAntiAlias = isAntiAliasDefault
        color = defaultColor
    }

    /**
     * The indicator actually calculate its width by the number of the dot + the separation distance
     * and not just by the width of the dot or the dot count.
     * @return the calculated width of the indicator
     */
    private fun getCalculatedWidth(): Int =
        (dotCount + 2 * fadingDotCount - 1) * (dotWidthPx + dotSeparationDistancePx) + dotWidthPx

    /**
     * Helper method to convert DP to pixels
     * @param dp - the DP value to be converted to pixels
     * @return pixel value (int)
     */
    private fun dpToPx(dp: Float) = (dp * resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).toInt()

    /**
     *  Helper method for removing the scroll listener from the attached RecyclerView
     */
    private fun removeAllSources() {
        // Unregisters from the currently held RecyclerView before the reference is cleared; a
        // listener object left over is replaced by the next attach.
        internalRecyclerScrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        recyclerView = null
    }

    private var internalRecyclerScrollListener: InternalRecyclerScrollListener? = null

    private fun getItemCount(): Int {
        return recyclerView?.adapter?.itemCount ?: 0
    }

    private fun isRtl(): Boolean {
        return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    /**
     * Mirrors an index for right-to-left layouts; with 5 items position 0 becomes 4 and 4 becomes
     * 0.
     */
    private fun getRTLPosition(position: Int) = getItemCount() - position - 1

    companion object {
        private const val DEFAULTS_SELECTED_DOT_WIDTH_DP = 40
        private const val DEFAULT_DOT_HEIGHT_DP = 8
        private const val DEFAULT_DOT_WIDTH_DP = 24
        private const val DEFAULT_DOT_RADIUS_DP = DEFAULT_DOT_HEIGHT_DP / 2
        private const val DEFAULT_DOT_SEPARATION_DISTANCE_DP = 8
        private const val DEFAULT_DOT_COUNT = 5
        private const val DEFAULT_FADING_DOT_COUNT = 1
    }

    /**
     * Runs on every scroll callback of the attached RecyclerView and is the only writer of the
     * scroll-position fields read by onDraw.
     */
    inner class InternalRecyclerScrollListener : RecyclerView.OnScrollListener() {
        private var previousMostVisibleChild: View? = null
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val mostVisibleChild = getMostVisibleChild()
            mostVisibleChild?.let { child ->
                setIntermediateSelectedItemPosition(child)
                offsetPercent =
                    child.left.toFloat() / child.measuredWidth
            }
            // Precondition: the RecyclerView must use a LinearLayoutManager, otherwise this cast
            // throws.
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Scrolling forward (or no horizontal change) looks at the last visible item, and
            // scrolling backward at the first.
            val currentPosition = if (dx >= 0) {
                layoutManager.findLastVisibleItemPosition()
            } else {
                layoutManager.findFirstVisibleItemPosition()
            }

            val currentChild: View? = layoutManager.findViewByPosition(currentPosition)
            // selectedItemPosition catches up with the intermediate position only when the
            // leading-edge child differs from the child that was most visible on the previous
            // callback.
            if (previousMostVisibleChild != currentChild) {
                selectedItemPosition = intermediateSelectedItemPosition
            }
            previousMostVisibleChild = mostVisibleChild
            this@FeatureGuidePageIndicatorView.invalidate()
        }

        private fun getMostVisibleChild(): View? {
            var maxChild: View? = null
            var maxPercent = 0F
            val childCount = recyclerView?.layoutManager?.childCount
            // Requires the attached RecyclerView to have a layout manager, or the !! throws.
            // Children are scanned from last to first.
            for (i in childCount!! - 1 downTo 0) {
                val child: View? = recyclerView?.layoutManager?.getChildAt(i)
                child?.let {
                    val percent = calculatePercentVisible(it)
                    // With >= a tie is won by the child visited later, which is the one with the
                    // lower child index.
                    if (percent >= maxPercent) {
                        maxPercent = percent
                        maxChild = child
                    }
                }
            }

            return maxChild
        }

        /**
         * Visible fraction is measured against this indicator's width. A child with left -100 and
         * right 200 of width 300 gives 200/300 ≈ 0.67, and a fully contained child gives 1.
         */
        private fun calculatePercentVisible(child: View): Float {
            val left = child.left
            var right = child.right
            val childWidth = child.width
            if (left >= 0) {
                if (right <= this@FeatureGuidePageIndicatorView.width) {
                    return 1F
                } else {
                    // Child starting inside but overrunning the right edge: the visible span is
                    // the width minus its left, e.g. 216 − 100 = 116 of 300.
                    right = this@FeatureGuidePageIndicatorView.width - left
                }
            }
            return right.toFloat() / childWidth
        }

        private fun setIntermediateSelectedItemPosition(mostVisibleChild: View) {
            recyclerView?.findContainingViewHolder(mostVisibleChild)?.let {
                // Takes the position as the adapter reports it for this holder, which can be
                // RecyclerView.NO_POSITION while a binding is pending. In RTL layouts it is
                // mirrored before being stored.
                val mostVisibleChildPos = it.bindingAdapterPosition
                intermediateSelectedItemPosition =
                    if (isRtl()) getRTLPosition(mostVisibleChildPos) else mostVisibleChildPos
            }
        }
    }
}
