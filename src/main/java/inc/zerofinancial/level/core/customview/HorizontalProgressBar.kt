/*
 * Draws a rounded gradient track and, over it, a rounded gradient fill whose width follows a
 * progress value from 0 to 100. Colors, corner radius, paddings and the initial progress come from
 * styled attributes. onMeasure turns the measured size into the rects and shaders, and onDraw only
 * paints them. The progress and color setters call requestLayout, so the geometry is rebuilt
 * before the next draw.
 */
package inc.zerofinancial.level.core.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import inc.zerofinancial.level.R

class HorizontalProgressBar : View {

    private val paint = Paint()
    /**
     * Reused on each draw to clip the fill to the progress rect's rounded outline.
     */
    private val path = Path()

    private var backgroundShader: LinearGradient? = null
    private var progressShader: LinearGradient? = null

    private val backgroundRectF = RectF()
    private val progressRectF = RectF()

    private var cornerRadius = 0f
    private var paddingVertical = 0f
    private var paddingHorizontal = 0f

    private var backgroundStartColor: Int = 0
    private var backgroundEndColor: Int = 0
    private var progressStartColor: Int = 0
    private var progressEndColor: Int = 0
    /**
     * Backing value, kept within 0 to 100 when written through the progress setter.
     */
    private var mProgress: Int = 0
    var progress: Int
        get() = mProgress
        set(newProgress) {
            // Clamps the input, so 150 becomes 100 and -5 becomes 0.
            mProgress = when {
                newProgress > 100 -> 100
                newProgress < 0 -> 0
                else -> newProgress
            }
            // requestLayout is needed because progressRectF is only recomputed in onMeasure.
            requestLayout()
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style) {
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false)
        this.initAttributes(attrs)
    }

    private fun initAttributes(attributeset: AttributeSet?) {
        // With null attributes, every color stays transparent, and the radius, paddings and
        // progress stay 0.
        attributeset?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HorizontalProgressBar)
            backgroundStartColor = typedArray.getColor(
                R.styleable.HorizontalProgressBar_hpbBackgroundStartColor,
                Color.TRANSPARENT
            )
            backgroundEndColor = typedArray.getColor(
                R.styleable.HorizontalProgressBar_hpbBackgroundEndColor,
                Color.TRANSPARENT
            )
            progressStartColor = typedArray.getColor(
                R.styleable.HorizontalProgressBar_hpbProgressStartColor,
                Color.TRANSPARENT
            )
            progressEndColor = typedArray.getColor(
                R.styleable.HorizontalProgressBar_hpbProgressEndColor,
                Color.TRANSPARENT
            )
            mProgress = typedArray.getInteger(
                R.styleable.HorizontalProgressBar_hpbProgress,
                0
            )
            cornerRadius = typedArray.getDimension(
                R.styleable.HorizontalProgressBar_hpbCornerRadius,
                context.resources.getDimension(R.dimen.corner_radius_tiny)
            )
            paddingVertical = typedArray.getDimension(
                R.styleable.HorizontalProgressBar_hpbPaddingVertical,
                context.resources.getDimension(R.dimen.zero_spacing)
            )
            paddingHorizontal = typedArray.getDimension(
                R.styleable.HorizontalProgressBar_hpbPaddingHorizontal,
                context.resources.getDimension(R.dimen.zero_spacing)
            )
            typedArray.recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // reset clears the shader and any other state left from the previous paint use.
        paint.reset()
        paint.setShader(backgroundShader)
        canvas.drawRoundRect(backgroundRectF, cornerRadius, cornerRadius, paint)

        paint.reset()
        paint.setShader(progressShader)
        path.reset()
        path.addRoundRect(progressRectF, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()

        canvas.save()
        // The fill paints the whole track rect with the progress gradient, but only the part
        // inside the progress outline shows. The gradient therefore stays spread across the full
        // width, and a short bar shows only its starting colors.
        canvas.clipPath(path)
        canvas.drawRoundRect(backgroundRectF, cornerRadius, cornerRadius, paint)
        canvas.restore()
    }

    /**
     * Shaders and rects depend on the measured size, so they are rebuilt here rather than on each
     * draw; the progress and color setters request a new measure so that this runs again.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        backgroundShader = LinearGradient(
            paddingHorizontal, paddingVertical,
            measuredWidth.toFloat() - paddingHorizontal, measuredHeight.toFloat() - paddingVertical,
            backgroundStartColor, backgroundEndColor, Shader.TileMode.CLAMP)
        backgroundRectF.set(
            paddingHorizontal, paddingVertical,
            measuredWidth.toFloat() - paddingHorizontal, measuredHeight.toFloat() - paddingVertical
        )

        // Spans the same full inner width as the background gradient, not just the progress width.
        progressShader = LinearGradient(
            paddingHorizontal, paddingVertical,
            measuredWidth.toFloat() - paddingHorizontal, measuredHeight.toFloat() - paddingVertical,
            progressStartColor, progressEndColor, Shader.TileMode.CLAMP)
        // The right edge is the progress percent of the inner width plus the left padding, but
        // never less than the inner height plus the left padding. Example: with width 200, height
        // 20 and no padding, progress 5 gives 10, raised to 20, while 50 gives 100.
        progressRectF.set(
            paddingHorizontal, paddingVertical,
            (progress * 1f / 100f * (measuredWidth.toFloat() - paddingHorizontal * 2f) + paddingHorizontal).coerceAtLeast(measuredHeight.toFloat() - paddingVertical * 2f + paddingHorizontal),
            measuredHeight.toFloat() - paddingVertical
        )
    }

    /**
     * The setter takes color resource IDs and resolves them, but the getter returns resolved color
     * ints, so its result is not valid setter input. An empty list is ignored, and a single ID
     * gives a solid color.
     */
    var backgroundGradientColors: List<Int>
        get() = listOf(backgroundStartColor, backgroundEndColor)
        set(value) {
            if (value.isEmpty()) return
            this.backgroundStartColor = ContextCompat.getColor(context, value[0])
            this.backgroundEndColor = if (value.size > 1) ContextCompat.getColor(context, value[1]) else backgroundStartColor
            requestLayout()
            invalidate()
        }
    /**
     * Same rules as backgroundGradientColors, applied to the fill.
     */
    var progressGradientColors: List<Int>
        get() = listOf(progressStartColor, progressEndColor)
        set(value) {
            if (value.isEmpty()) return
            this.progressStartColor = ContextCompat.getColor(context, value[0])
            this.progressEndColor = if (value.size > 1) ContextCompat.getColor(context, value[1]) else progressStartColor
            requestLayout()
            invalidate()
        }
}
