/*
 * Custom view that draws a rounded track, a centred prompt or completion label and a knob, and
 * moves the knob by touch. Styled attributes are read once in init into final fields; after that,
 * touches change offset, dragging and isConfirmed, and onDraw reads them on each invalidate. A
 * drag must start on the knob. Its release either calls confirm, which locks the view until reset,
 * or starts slideBack's animator, which a new touch or reset cancels. The listener hears
 * onSlideStart, then onSlideMove for each move, then onSlideDone or onSlideCancel.
 */
package inc.zerofinancial.level.core.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import inc.zerofinancial.level.R

/**
 * Track with a knob the user drags to the end. Letting go past sliderThreshold (a fraction of the
 * travel) confirms: the knob goes to the end, the completed text shows and the listener hears
 * onSlideDone. Letting go earlier slides the knob back over sliderResetDuration ms (onSlideCancel).
 */
class SlideToConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var slideListener: SlideToConfirmListener? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val engagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val completedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()

    private val borderRadius: Float
    private val sliderMargin: Float
    private val sliderWidth: Float
    private val sliderImage: Drawable?
    private val resetDuration: Long
    private val vibrationDuration: Long
    private val engageText: String
    private val completedText: String

    /** Fraction of the travel past which letting go confirms. */
    val threshold: Float

    /** Knob offset from its start, in pixels. */
    private var offset = 0f
    private var dragging = false
    /**
     * Touch x minus the knob offset at press time, so the knob keeps the point where it was
     * grabbed.
     */
    private var downX = 0f
    private var animator: ValueAnimator? = null

    /**
     * When true, touches are ignored and the knob is drawn at the end of the track.
     */
    var isConfirmed = false
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlideToConfirmView, defStyleAttr, 0)
        borderRadius = a.getDimension(R.styleable.SlideToConfirmView_borderRadius, 0f)
        borderPaint.strokeWidth = a.getDimension(R.styleable.SlideToConfirmView_borderWidth, 0f)
        completedText = a.getString(R.styleable.SlideToConfirmView_completedText) ?: ""
        completedPaint.color = a.getColor(R.styleable.SlideToConfirmView_completedTextColor, Color.WHITE)
        completedPaint.typeface = font(a.getResourceId(R.styleable.SlideToConfirmView_completedTextFont, 0))
        completedPaint.textSize = a.getDimension(R.styleable.SlideToConfirmView_completedTextSize, 14f * resources.displayMetrics.scaledDensity)
        engageText = a.getString(R.styleable.SlideToConfirmView_engageText) ?: ""
        engagePaint.color = a.getColor(R.styleable.SlideToConfirmView_engageTextColor, Color.BLACK)
        engagePaint.textSize = a.getDimension(R.styleable.SlideToConfirmView_engageTextSize, 14f * resources.displayMetrics.scaledDensity)
        engagePaint.typeface = font(a.getResourceId(R.styleable.SlideToConfirmView_engagedTextFont, 0))
        // An initStatus of 1 starts the view already confirmed.
        isConfirmed = a.getInt(R.styleable.SlideToConfirmView_initStatus, 0) == 1
        trackPaint.color = a.getColor(R.styleable.SlideToConfirmView_sliderBackgroundColor, Color.LTGRAY)
        sliderPaint.color = a.getColor(R.styleable.SlideToConfirmView_sliderColor, Color.DKGRAY)
        // The border takes the knob colour.
        borderPaint.color = sliderPaint.color
        sliderImage = a.getDrawable(R.styleable.SlideToConfirmView_sliderImage)
        sliderMargin = a.getDimension(R.styleable.SlideToConfirmView_sliderMargin, 0f)
        resetDuration = a.getInt(R.styleable.SlideToConfirmView_sliderResetDuration, 300).toLong()
        threshold = a.getFloat(R.styleable.SlideToConfirmView_sliderThreshold, 0.9f)
        vibrationDuration = a.getInt(R.styleable.SlideToConfirmView_sliderVibrationDuration, 0).toLong()
        // Defaults are 300 ms back-slide, a 0.9 threshold, no vibration, and a knob 48 dp wide.
        sliderWidth = a.getDimension(R.styleable.SlideToConfirmView_sliderWidth, 48f * resources.displayMetrics.density)
        a.recycle()
    }

    /**
     * Resource id 0 means no font was set, and the paint keeps its default typeface.
     */
    private fun font(id: Int): Typeface? = if (id != 0) ResourcesCompat.getFont(context, id) else null

    /**
     * Room left for the knob: width 300, margin 8 and knob 48 give 300 - 16 - 48 = 236 px, and
     * never less than 0.
     */
    private val travel: Float
        get() = (width - 2 * sliderMargin - sliderWidth).coerceAtLeast(0f)

    /** How far the knob is along its travel, 0..1. */
    val percent: Float
        get() = if (isConfirmed) 1f else if (travel > 0f) offset / travel else 0f

    /** Puts the knob back at the start, unconfirmed. */
    fun reset() {
        // Stops any back-slide first, so it cannot overwrite the reset offset.
        animator?.cancel()
        isConfirmed = false
        offset = 0f
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false for a confirmed or disabled view lets the touch pass to other views.
        if (isConfirmed || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val knobLeft = sliderMargin + offset
                // A press off the knob is refused, and the rest of that gesture is not delivered
                // here.
                if (event.x < knobLeft || event.x > knobLeft + sliderWidth) return false
                // A press during a back-slide stops it, and the drag continues from where the knob
                // is.
                animator?.cancel()
                dragging = true
                // With offset 50 and a press at x 70, downX is 20; moving to 120 then gives offset
                // 100.
                downX = event.x - offset
                // Stops a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                slideListener?.onSlideStart()
                return true
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // Clamped to the track, so percent stays in 0..1.
                offset = (event.x - downX).coerceIn(0f, travel)
                slideListener?.onSlideMove(percent)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // With 236 px of travel and threshold 0.9, the knob must pass 212.4 px; a cancel
                // always slides back, however far the knob went.
                if (event.actionMasked == MotionEvent.ACTION_UP && percent >= threshold) confirm() else slideBack()
                return true
            }
        }
        return false
    }

    private fun confirm() {
        // Snaps to the exact end, wherever the finger let go.
        offset = travel
        isConfirmed = true
        invalidate()
        vibrate()
        slideListener?.onSlideDone()
    }

    private fun slideBack() {
        slideListener?.onSlideCancel()
        // Kept in animator so that a new press or reset can cancel it.
        animator = ValueAnimator.ofFloat(offset, 0f).apply {
            duration = resetDuration
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun vibrate() {
        // Vibration needs a positive duration and a granted VIBRATE permission; otherwise it is
        // skipped.
        if (vibrationDuration <= 0 ||
            context.checkSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED
        ) return
        context.getSystemService(Vibrator::class.java)
            ?.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = borderPaint.strokeWidth / 2f
        // Inset by half the stroke, so the border is drawn wholly inside the view.
        rect.set(half, half, width - half, height - half)
        canvas.drawRoundRect(rect, borderRadius, borderRadius, trackPaint)
        if (borderPaint.strokeWidth > 0f) canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint)

        val textPaint = if (isConfirmed) completedPaint else engagePaint
        // Ascent is negative: height 56, ascent -13 and descent 3 give 28 + 5 = 33, which centres
        // the glyphs vertically.
        val textY = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(if (isConfirmed) completedText else engageText, width / 2f, textY, textPaint)

        // In the confirmed state, the knob is drawn at the end of the track regardless of offset.
        val left = sliderMargin + if (isConfirmed) travel else offset
        rect.set(left, sliderMargin, left + sliderWidth, height - sliderMargin)
        // The knob's corners shrink by the margin so they follow the track's: radius 28 and margin
        // 4 give 24.
        val radius = (borderRadius - sliderMargin).coerceAtLeast(0f)
        canvas.drawRoundRect(rect, radius, radius, sliderPaint)
        sliderImage?.let {
            // The image keeps its intrinsic size but is capped at the knob size; with no intrinsic
            // size, it fills the knob.
            val w = minOf(it.intrinsicWidth.takeIf { s -> s > 0 } ?: rect.width().toInt(), rect.width().toInt())
            val h = minOf(it.intrinsicHeight.takeIf { s -> s > 0 } ?: rect.height().toInt(), rect.height().toInt())
            val l = (rect.centerX() - w / 2f).toInt()
            val t = (rect.centerY() - h / 2f).toInt()
            it.setBounds(l, t, l + w, t + h)
            it.draw(canvas)
        }
    }
}
