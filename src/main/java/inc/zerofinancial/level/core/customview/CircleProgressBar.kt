/*
 * Custom view drawing a circular progress ring from styled attributes read once at construction.
 * setProgress clamps the value and invalidates the view. onDraw then sizes a square ring inside
 * the padding and inset and draws the full background circle. Over it goes a clockwise arc whose
 * sweep comes from sweepAngle, and optionally the centred value text with a separately sized
 * suffix.
 */
package inc.zerofinancial.level.core.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import inc.zerofinancial.level.R
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Ring with a progress arc drawn clockwise from the top. Progress runs from 0 to maxValue; with
 * progressText set, prefix, the rounded value and suffix are drawn in the middle.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
    private val rect = RectF()

    /**
     * A zero maxValue makes sweepAngle 0, so only the track shows.
     */
    private var maxValue = 100f
    private var inset = 0f
    private var showText = false
    private var prefix = ""
    private var suffix = ""
    private var textSize = 0f
    private var suffixTextSize = 0f

    var progress = 0f
        private set

    /** Degrees the progress arc covers: 360 at maxValue. */
    val sweepAngle: Float
        get() = if (maxValue > 0f) 360f * progress / maxValue else 0f

    init {
        // Styling is fixed here; only progress changes later.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0)
        backgroundPaint.color = typedArray.getColor(R.styleable.CircleProgressBar_backgroundColor, Color.LTGRAY)
        backgroundPaint.strokeWidth = typedArray.getDimension(R.styleable.CircleProgressBar_backgroundWidth, 0f)
        inset = typedArray.getDimension(R.styleable.CircleProgressBar_insetDimension, 0f)
        maxValue = typedArray.getFloat(R.styleable.CircleProgressBar_maxValue, 100f)
        prefix = typedArray.getString(R.styleable.CircleProgressBar_prefix) ?: ""
        progressPaint.color = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, Color.BLACK)
        showText = typedArray.getBoolean(R.styleable.CircleProgressBar_progressText, false)
        textPaint.color = typedArray.getColor(R.styleable.CircleProgressBar_progressTextColor, Color.BLACK)
        if (typedArray.getBoolean(R.styleable.CircleProgressBar_roundedCorners, false)) {
            progressPaint.strokeCap = Paint.Cap.ROUND
        }
        progressPaint.strokeWidth = typedArray.getDimension(R.styleable.CircleProgressBar_strokeWidthDimension, 0f)
        suffix = typedArray.getString(R.styleable.CircleProgressBar_suffix) ?: ""
        textSize = typedArray.getDimension(R.styleable.CircleProgressBar_textSize, 0f)
        // An unset suffix size falls back to textSize, so value and suffix match.
        suffixTextSize = typedArray.getDimension(R.styleable.CircleProgressBar_suffixTextSize, textSize)
        typedArray.recycle()
        // With no background width given, the track is as thick as the progress arc.
        if (backgroundPaint.strokeWidth == 0f) backgroundPaint.strokeWidth = progressPaint.strokeWidth
    }

    /**
     * Clamped to 0..maxValue, e.g. 150 on a 100 ring draws a full ring.
     */
    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, maxValue)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The thicker stroke decides the fit. A 200x120 view with no padding, inset 4 and stroke
        // 10 gives size 120-8-10=102, left (200-102)/2=49 and top (120-102)/2=9, leaving half a
        // stroke of room on each side.
        val stroke = maxOf(backgroundPaint.strokeWidth, progressPaint.strokeWidth)
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - 2 * inset - stroke
        // A view that is too small draws nothing rather than an inverted rectangle.
        if (size <= 0f) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        rect.set(left, top, left + size, top + size)
        canvas.drawArc(rect, 0f, 360f, false, backgroundPaint)
        // -90 starts the arc at twelve o'clock; a positive sweep runs clockwise.
        canvas.drawArc(rect, -90f, sweepAngle, false, progressPaint)

        if (showText) {
            // Prefix "$" and progress 42.6 give "$43".
            val value = "$prefix${progress.roundToInt()}"
            textPaint.textSize = textSize
            val valueWidth = textPaint.measureText(value)
            textPaint.textSize = suffixTextSize
            val suffixWidth = textPaint.measureText(suffix)
            // Starts so that value plus suffix, each measured at its own size, is centred as one
            // run.
            var x = rect.centerX() - (valueWidth + suffixWidth) / 2f
            textPaint.textSize = textSize
            // Moves the baseline so the main text's ascent-to-descent box is centred vertically;
            // the suffix shares this baseline.
            val y = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(value, x, y, textPaint)
            x += valueWidth
            textPaint.textSize = suffixTextSize
            canvas.drawText(suffix, x, y, textPaint)
        }
    }
}
