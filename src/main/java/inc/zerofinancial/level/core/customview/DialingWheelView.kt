/*
 * Draws a numbered dial whose circle is centred below the view, so the view shows its upper arc,
 * and turns it by drags, flings and taps on the labels one step either side of the top. All motion
 * lives in currentTheta, the canvas angle in radians of tick index 0. The value under the top of
 * the wheel is (π − currentTheta) / tickGapTheta, so a larger angle means a smaller value. A drag
 * changes currentTheta directly, a posted runnable decays it after a fling, and a spring then
 * settles it on a whole multiple of tickInterval, clamped to the min and max values. Each change
 * redraws and calls updateValueCallback, which tells the listener the value and whether it is
 * above the max.
 */
package inc.zerofinancial.level.core.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import inc.zerofinancial.level.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Angles follow canvas coordinates, where y grows downward, so a rising theta turns clockwise on
 * screen and 3π/2 points straight up.
 */
class DialingWheelView : View {

    /**
     * Angle between neighbouring ticks, 2π / tickCount; for example 100 ticks give about 0.0628
     * rad.
     */
    private var tickGapTheta = 0.0
    /**
     * Angle of the tick at the top of the wheel; a major tick within half a major step of it is
     * drawn at full alpha.
     */
    private var highlightTheta = 0.0
    /**
     * Raw x of ACTION_DOWN, which endTouch uses to treat a horizontal movement of 50 px or less as
     * a tap rather than a drag.
     */
    private var startTouchX = 0F

    private var paintArc = Paint()
    private var paintArcBg = Paint()
    private var paintTick = Paint()
    private var paintText = Paint()
    private var paintArcWidth = 0
    private var paintTextSize = 0
    private var paintTextFont = R.font.eina_semi_bold

    private var paintArcBgColor = 0
    private var paintTickColor = 0

    private var minWheelValue = 0f
    private var maxWheelValue = 0f
    private var tickCount = 0
    private var tickInterval = 0f
    private var radius = 0f
    /**
     * Radius as a fraction of the measured width, not the height.
     */
    private var radiusPercent = 0.5f
    private var centerX = 0f
    private var centerY = 0f
    private var centerYOffsetPercent = 0f

    private var paintArcColor = 0
    private var paintTickWidthPercent = 0f
    private var paintTickHeightPercent = 0f
    private var paintTickHeightOffsetPercent = 0f
    private var paintTextOffsetPercent = 0f
    private var paintTextColor = 0
    /**
     * Previous touch point relative to the wheel centre, with y pointing up; processTouch turns
     * the change in its angle into rotation.
     */
    private var lastTouchX = 0F
    private var lastTouchY = 0F
    private var touchX = 0F
    private var touchY = 0F
    /**
     * Angle of tick index 0; drawing, value reports and snapping are all derived from it.
     */
    private var currentTheta = INITIAL_THETA
    private var lastTheta = 0.0
    /**
     * Resting angle when the current gesture began; snapping and label taps move away from it in
     * whole major steps.
     */
    private var startTheta = 0.0
    private var targetTheta = 0.0

    private var dialValueChangeListener: OnDialValueChangeListener? = null

    private var springAnimation: SpringAnimation? = null

    /**
     * Whether ACTION_DOWN landed in the left or right label area; a label tap counts only if
     * ACTION_UP lands in the same area.
     */
    private var rightInRect = false
    private var leftInRect = false
    /**
     * Padded bounds of the labels one major step left and right of the top label, refreshed only
     * while the wheel is idle.
     */
    private var rightRect: Rect? = null
    private var leftRect: Rect? = null

    private var velocityTracker: VelocityTracker? = null

    /**
     * nanoTime of the last fling frame, so each frame works over the real elapsed time.
     */
    private var currentTime: Long = 0

    private var state = State.IDLE

    private val deceleration = 10f
    /**
     * Fling speed, read from the velocity tracker in pixels per millisecond and used unchanged as
     * radians per second.
     */
    private var initVelocity = MIN_VELOCITY_THRESHOLD

    /**
     * Advances a fling by one frame about every 16 ms: the speed shrinks by deceleration × elapsed
     * seconds and theta moves by speed × elapsed seconds. For example, a speed of 2 with 0.016 s
     * elapsed becomes 1.84 and turns the wheel about 0.029 rad. The fling hands over to endSwipe
     * once the speed falls under MIN_VELOCITY_THRESHOLD or would change sign.
     */
    private val dynamicsRunnable: Runnable = object : Runnable {
        override fun run() {
            if (abs(initVelocity) < MIN_VELOCITY_THRESHOLD) {
                endSwipe()
                return
            }

            val newTime = System.nanoTime()
            val deltaTime = (newTime - currentTime).toDouble() / 1000000000
            this@DialingWheelView.currentTime = newTime

            val newVelocity = if (this@DialingWheelView.initVelocity > 0) {
                this@DialingWheelView.initVelocity - deceleration * deltaTime
            } else {
                this@DialingWheelView.initVelocity + deceleration * deltaTime
            }.toFloat()

            // A sign change means the deceleration overshot zero, so the fling stops instead of
            // reversing.
            if (this@DialingWheelView.initVelocity * newVelocity < 0) {
                endSwipe()
                return
            }
            this@DialingWheelView.lastTheta = this@DialingWheelView.currentTheta
            this@DialingWheelView.currentTheta += (newVelocity * deltaTime).toFloat()

            invalidate()
            this@DialingWheelView.updateValueCallback()
            // Reposting keeps the loop going; onTouchEvent removes it on the next touch.
            postDelayed(this, 16)

            this@DialingWheelView.initVelocity = newVelocity
        }
    }

    /**
     * START is set on ACTION_DOWN and ROTATING on the first accepted move. Only IDLE lets onDraw
     * refresh the label hit areas, so they stay put during a gesture.
     */
    enum class State {
        IDLE,
        ROTATING,
        START,
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        // Attributes are read only when attrs is given; otherwise the field initializers stand.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DialingWheelView)

            minWheelValue = typedArray.getFloat(R.styleable.DialingWheelView_minWheelValue, 0f)
            maxWheelValue = typedArray.getFloat(R.styleable.DialingWheelView_maxWheelValue, 0f)
            tickCount = typedArray.getInt(R.styleable.DialingWheelView_tickCount, 0)
            tickInterval = typedArray.getFloat(R.styleable.DialingWheelView_tickInterval, 5f)
            radiusPercent = typedArray.getFloat(R.styleable.DialingWheelView_radiusPercent, 0.79f)
            centerYOffsetPercent =
                typedArray.getFloat(R.styleable.DialingWheelView_centerYOffsetPercent, 0.06f)

            paintArcWidth = typedArray.getInt(R.styleable.DialingWheelView_paintArcWidth, 4)
            paintArcBgColor = typedArray.getColor(R.styleable.DialingWheelView_paintArcBgColor, 0)
            paintArcColor = typedArray.getColor(R.styleable.DialingWheelView_paintArcColor, 0)

            paintTickWidthPercent =
                typedArray.getFloat(R.styleable.DialingWheelView_paintTickWidthPercent, 0.032f)
            paintTickHeightPercent =
                typedArray.getFloat(R.styleable.DialingWheelView_paintTickHeightPercent, 0.075f)
            paintTickHeightOffsetPercent =
                typedArray.getFloat(R.styleable.DialingWheelView_paintTickHeightOffsetPercent, -0.09f)
            paintTickColor = typedArray.getColor(R.styleable.DialingWheelView_paintTickColor, 0)

            paintTextOffsetPercent =
                typedArray.getFloat(R.styleable.DialingWheelView_paintTextOffsetPercent, 0.03f)
            paintTextSize = typedArray.getInt(R.styleable.DialingWheelView_paintTextSize, 90)
            paintTextFont =
                typedArray.getResourceId(R.styleable.DialingWheelView_paintTextFont, R.font.eina_semi_bold)
            paintTextColor = typedArray.getColor(R.styleable.DialingWheelView_paintTextColor, 0)

            typedArray.recycle()
        }

        paintArc.apply {
            style = Paint.Style.STROKE
            color = paintArcColor
            strokeWidth = paintArcWidth.toFloat()
            isAntiAlias = true
        }
        paintArcBg.apply {
            style = Paint.Style.FILL
            color = paintArcBgColor
            isAntiAlias = true
        }
        paintTick.apply {
            color = paintTickColor
            isAntiAlias = true
        }
        paintText.apply {
            textSize = paintTextSize.toFloat()
            typeface = ResourcesCompat.getFont(context, paintTextFont)
            color = paintTextColor
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
        }

        // Subtracting minWheelValue gaps from π puts that value's tick at the top. (2 × startCount
        // + tickCount / 2) / 2 uses integer division and gives the middle drawn index. For
        // example, startCount 0 with 100 ticks gives index 25, at π + 25 × 0.0628 ≈ 3π/2, the top.
        tickGapTheta = 2 * Math.PI / tickCount
        currentTheta = INITIAL_THETA - minWheelValue * tickGapTheta
        highlightTheta =
            currentTheta + (calculateStartCount(currentTheta) * 2 + tickCount / 2) / 2 * tickGapTheta
        startTheta = currentTheta
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The centre lies below the view by centerYOffsetPercent of its height (6% by default), so
        // with a radius of 0.79 × width the view shows the wheel's upper arc.
        centerX = measuredWidth / 2f
        centerY = measuredHeight * (1 + centerYOffsetPercent)
        radius = measuredWidth * radiusPercent
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawDialingWheel(canvas)
    }

    /**
     * onTouchEvent ignores input unless both flags are set, so disabling also blocks drags, flings
     * and label taps.
     */
    fun setIsDisabled(isDisabled: Boolean) {
        isClickable = !isDisabled
        isEnabled = !isDisabled
    }

    fun setLisenter(listener: OnDialValueChangeListener) {
        dialValueChangeListener = listener
    }

    /**
     * Takes a color resource, not a color int. Ticks and labels both use it, while out-of-range
     * ticks keep the arc color.
     */
    fun setTickColor(@ColorRes color: Int) {
        paintTickColor = context.getColor(color)
        paintTextColor = context.getColor(color)
        invalidate()
    }

    /**
     * Moves the wheel so minWheelValue is at the top, makes that the resting angle and reports it
     * to the listener.
     */
    fun setMinValue(value: Float) {
        minWheelValue = value
        currentTheta = INITIAL_THETA - minWheelValue * tickGapTheta
        highlightTheta =
            currentTheta + (calculateStartCount(currentTheta) * 2 + tickCount / 2) / 2 * tickGapTheta
        startTheta = currentTheta
        dialValueChangeListener?.onDialValueChanged(minWheelValue)
        invalidate()
    }

    fun setMaxValue(value: Float) {
        maxWheelValue = value
        invalidate()
    }

    /**
     * Only the spacing changes; currentTheta keeps its angle, so the value at the top is rescaled
     * on the next draw.
     */
    fun setTickCount(value: Int) {
        tickCount = value
        tickGapTheta = 2 * Math.PI / tickCount
        invalidate()
    }

    fun setTickInterval(value: Float) {
        tickInterval = value
        invalidate()
    }

    /**
     * Draws the ring as a stroked circle over a filled circle inset by the stroke width. It then
     * draws half the ticks: from startCount, the first index at or past angle π (left of centre),
     * through tickCount / 2 more, sweeping clockwise over the top to the right.
     */
    private fun drawDialingWheel(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, paintArc)
        canvas.drawCircle(centerX, centerY, radius - paintArcWidth, paintArcBg)
        val startCount = calculateStartCount(currentTheta)
        val endCount = startCount + tickCount / 2
        for (count in startCount..endCount) {
            // Ticks below the zero value are not drawn
            if (count < tickCount / 4) continue
            val theta = currentTheta + count * tickGapTheta
            // Indexes that are multiples of tickInterval are major ticks with full size and a
            // label; the others are a third as wide, about 2.56 times shorter and inset half as
            // far.
            val (tickWidthPercent, tickHeightPercent, tickHeightOffsetPercent) = if ((count % tickInterval).toInt() == 0) {
                listOf(paintTickWidthPercent, paintTickHeightPercent, paintTickHeightOffsetPercent)
            } else {
                listOf(
                    paintTickWidthPercent / 3f,
                    paintTickHeightPercent / 2.5556f,
                    paintTickHeightOffsetPercent / 2f
                )
            }
            paintTick.strokeWidth = tickWidthPercent * radius

            // Only the major tick near the top gets full alpha; all others get 40% (102). Ticks
            // whose value is above maxWheelValue use the arc color so they stand apart.
            if (abs(abs(theta) - abs(highlightTheta)) <= tickGapTheta * tickInterval / 2 && (count % tickInterval).toInt() == 0) {
                if (count - tickCount / 4 <= maxWheelValue) {
                    paintTick.color = paintTickColor
                    paintTick.alpha = 255
                } else {
                    paintTick.color = paintArcColor
                    paintTick.alpha = 255
                }
            } else {
                if (count - tickCount / 4 <= maxWheelValue) {
                    paintTick.color = paintTickColor
                    paintTick.alpha = (0.4 * 255).toInt()
                } else {
                    paintTick.color = paintArcColor
                    paintTick.alpha = (0.4 * 255).toInt()
                }
            }

            // The line runs outward along the angle from radius × (1 + offset) to radius × (1 +
            // offset + height); with the defaults −0.09 and 0.075 that is 0.91r to 0.985r, inside
            // the ring.
            canvas.drawLine(
                (centerX + radius * (1 + tickHeightOffsetPercent) * cos(theta)).toFloat(),
                (centerY + radius * (1 + tickHeightOffsetPercent) * sin(theta)).toFloat(),
                (centerX + radius * (1 + tickHeightOffsetPercent + tickHeightPercent) * cos(theta)).toFloat(),
                (centerY + radius * (1 + tickHeightOffsetPercent + tickHeightPercent) * sin(theta)).toFloat(),
                paintTick,
            )

            if ((count % tickInterval).toInt() == 0) {
                val textX =
                    (centerX + radius * (1 + paintTextOffsetPercent) * cos(theta)).toFloat()
                val textY =
                    (centerY + radius * (1 + paintTextOffsetPercent) * sin(theta)).toFloat()
                val backgroundRect = Rect()
                // Index tickCount / 4 shows value 0 because it sits a quarter turn past the left
                // and reaches the top when currentTheta is π.
                val text = (count - tickCount / 4).toString()
                paintText.color = paintTick.color
                paintText.getTextBounds(text, 0, text.length, backgroundRect)
                canvas.save()
                // Rotating by the angle in degrees minus 270 keeps each label tangent to the wheel
                // and upright at the top (270°). With right alignment, drawing at textX plus half
                // the width centres the label on textX.
                canvas.rotate((theta / Math.PI * 180 - INITIAL_TEXT_ANGLE_OFFSET).toFloat(), textX, textY)
                canvas.drawText(
                    text,
                    textX + backgroundRect.width() / 2,
                    textY,
                    paintText
                )
                // The midpoint of startCount and endCount is the top tick, so the two matches are
                // the labels one major step to its left and right, each padded by 20 px.
                if (state == State.IDLE) {
                    val rect = Rect(
                        (textX - backgroundRect.width() / 2).toInt() - 20,
                        (textY - backgroundRect.height() - 20).toInt(),
                        (textX + backgroundRect.width() / 2 + 20).toInt(),
                        textY.toInt() + 20,
                    )
                    if (count == (startCount + endCount) / 2 - tickInterval.toInt()) {
                        leftRect = rect
                    }
                    if (count == (startCount + endCount) / 2 + tickInterval.toInt()) {
                        rightRect = rect
                    }
                }
                canvas.restore()
            }

        }
    }

    private fun calculateStartCount(theta: Double): Int {
        // Rounds the tick index to 4 decimals, then takes its ceiling
        val rawStartCount = (INITIAL_THETA - theta) / tickGapTheta
        val adjustedStartCount = Math.rint(rawStartCount * 10000) / 10000
        // For example, a raw 2.5 gives 2 + 1 = 3, while a raw 2.00003 rounds to 2.0 and stays 2,
        // so floating-point noise does not add a tick. For a negative raw such as −2.5, % 1 is
        // negative, so inc is 0 and truncation gives −2, still the ceiling.
        val inc = if (adjustedStartCount % 1 < 0.0001) {
            0
        } else {
            1
        }
        return adjustedStartCount.toInt() + inc
    }

    /**
     * Every accepted event stops a running fling and keeps the parent from taking the gesture. UP
     * and CANCEL end as a fling when detectSwipe says so, otherwise as a snap or label tap. The
     * tracker is recycled only after processSwipe has read its velocity.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isClickable || !isEnabled) {
            return false
        }
        parent?.requestDisallowInterceptTouchEvent(true)
        removeCallbacks(dynamicsRunnable)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                resetVelocityTracker(event)
                startTouch(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                trackVelocity(event)
                processTouch(event)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (detectSwipe(event)) {
                    processSwipe(event)
                } else {
                    endTouch(event)
                }
                recycleVelocityTracker()
                return true
            }
            else -> return false
        }
    }

    private fun startTouch(event: MotionEvent) {
        // A touch during a fling or spring first picks the snapped target for the current angle,
        // and any spring jumps to that target, so the new gesture starts from a resting angle.
        if (state != State.IDLE) {
            calculateTargetTheta()
        }
        state = State.START
        springAnimation?.let {
            it.skipToEnd()
            currentTheta = targetTheta
            invalidate()
        }
        startTheta = currentTheta
        startTouchX = event.x
        // Stored relative to the centre with y flipped to point up, matching processTouch.
        lastTouchX = event.x - centerX
        lastTouchY = centerY - event.y
        leftInRect = leftRect?.contains(event.x.toInt(), event.y.toInt()) ?: false
        rightInRect = rightRect?.contains(event.x.toInt(), event.y.toInt()) ?: false
    }

    private fun processTouch(event: MotionEvent) {
        // Moves below the centre are ignored, so touchY stays at or above zero and atan2 stays
        // within 0..π without wrapping at ±π.
        if (event.y > centerY) return
        state = State.ROTATING

        touchX = event.x - centerX
        touchY = centerY - event.y
        // Subtracting the new angle from the last flips the y-up rotation into canvas terms. A
        // clockwise drag on screen lowers the y-up angle and so raises currentTheta.
        val delTheta = atan2(lastTouchY, lastTouchX) - atan2(touchY, touchX)
        rotate(delTheta)
        updateValueCallback()
    }

    private fun rotate(delTheta: Float) {
        lastTheta = currentTheta
        currentTheta += delTheta
        lastTouchX = touchX
        lastTouchY = touchY
        invalidate()
    }

    /**
     * A side-label tap needs both DOWN and UP inside the area. Left moves one major step toward
     * smaller values (a larger angle), capped at the min angle; right moves one step toward larger
     * values, capped at the max angle.
     */
    private fun endTouch(event: MotionEvent) {
        if (leftInRect && leftRect?.contains(event.x.toInt(), event.y.toInt()) == true) {
            targetTheta = startTheta + tickGapTheta * tickInterval
            if (targetTheta > INITIAL_THETA - minWheelValue * tickGapTheta) {
                targetTheta = INITIAL_THETA - minWheelValue * tickGapTheta
            }
        } else if (rightInRect && rightRect?.contains(event.x.toInt(), event.y.toInt()) == true) {
            targetTheta = startTheta - tickGapTheta * tickInterval
            if (targetTheta <= INITIAL_THETA - maxWheelValue * tickGapTheta) {
                targetTheta = INITIAL_THETA - maxWheelValue * tickGapTheta
            }
        } else {
            if (abs(event.x - startTouchX) <= 50f) {
                targetTheta = startTheta
            } else {
                calculateTargetTheta()
            }
        }
        startSpringAnimation()
    }

    /**
     * Clamps to the min angle (the largest allowed) or the max angle (the smallest), otherwise
     * truncates the move from startTheta to whole major steps. For example, gap 0.0628 and
     * interval 5 make a step of 0.314, so a drag of 0.7 rad gives 2 steps and a target of
     * startTheta + 0.628.
     */
    private fun calculateTargetTheta() {
        targetTheta = when {
            currentTheta > INITIAL_THETA - minWheelValue * tickGapTheta -> {
                INITIAL_THETA - minWheelValue * tickGapTheta
            }
            currentTheta <= INITIAL_THETA - maxWheelValue * tickGapTheta -> {
                INITIAL_THETA - maxWheelValue * tickGapTheta
            }
            currentTheta > startTheta -> {
                val targetCount = ((currentTheta - startTheta) / (tickGapTheta * tickInterval)).toInt()
                startTheta + tickGapTheta * tickInterval * targetCount
            }
            else -> {
                val targetCount = ((startTheta - currentTheta) / (tickGapTheta * tickInterval)).toInt()
                startTheta - tickGapTheta * tickInterval * targetCount
            }
        }
        highlightTheta = targetTheta + (calculateStartCount(targetTheta) * 2 + tickCount / 2) / 2 * tickGapTheta
    }

    /**
     * One tracker is obtained lazily and cleared on each DOWN.
     */
    private fun resetVelocityTracker(event: MotionEvent) {
        velocityTracker?.clear()
        velocityTracker = velocityTracker ?: VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
    }

    private fun trackVelocity(event: MotionEvent) {
        velocityTracker?.addMovement(event)
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * computeCurrentVelocity(1) gives pixels per millisecond, so the 0.5 threshold is 500 px/s,
     * alongside the 100 px distance test.
     */
    private fun detectSwipe(event: MotionEvent): Boolean {
        velocityTracker?.addMovement(event)

        velocityTracker?.computeCurrentVelocity(1)

        val pointerId = event.getPointerId(event.actionIndex)
        val velocityX = velocityTracker?.getXVelocity(pointerId) ?: 0f

        val deltaX = event.x - lastTouchX
        return abs(deltaX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
    }

    /**
     * Uses the velocity computed in detectSwipe. A rightward swipe is positive, raising theta and
     * lowering the value.
     */
    private fun processSwipe(event: MotionEvent) {
        currentTime = System.nanoTime()

        initVelocity = velocityTracker?.getXVelocity(event.getPointerId(event.actionIndex)) ?: 0f

        post(dynamicsRunnable)
    }

    private fun endSwipe() {
        calculateTargetTheta()
        startSpringAnimation()
    }

    /**
     * When the wheel already sits at the target, the start moves 0.3 rad toward larger values so
     * the spring has a distance to travel.
     */
    private fun startSpringAnimation() {
        if (currentTheta == targetTheta) {
            currentTheta = targetTheta - 0.3
        }
        // Theta is animated scaled by 1000
        val springForce = SpringForce(targetTheta.toFloat() * 1000).apply {
            setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
            setStiffness(1000f)
        }
        springAnimation = SpringAnimation(FloatValueHolder(targetTheta.toFloat() * 1000)).apply {
            setSpring(springForce)
            setStartValue((currentTheta * 1000).toFloat())
            setStartVelocity(0f)
        }

        // Each frame converts back to radians, then reports and redraws.
        springAnimation?.addUpdateListener { _, value, _ ->
            currentTheta = (value / 1000).toDouble()
            updateValueCallback()
            invalidate()
        }

        // Commits the exact target as the new resting angle; IDLE lets the next draw refresh the
        // label hit areas.
        springAnimation?.addEndListener { _, _, _, _ ->
            currentTheta = targetTheta
            startTheta = currentTheta
            state = State.IDLE
            updateValueCallback()
            invalidate()
        }

        springAnimation?.start()
    }

    /**
     * The value is the truncated number of ticks from π to currentTheta. It is reported only on
     * multiples of tickInterval and never below 0, while the out-of-range flag is sent every time.
     * For example, with interval 5 the value 12 is skipped and 15 is reported; with max 50, a
     * value of 51 reports true.
     */
    private fun updateValueCallback() {
        val count = ((INITIAL_THETA - currentTheta) / tickGapTheta).toInt()
        if (count % tickInterval.toInt() == 0) {
            dialValueChangeListener?.onDialValueChanged(max(0f, count.toFloat()))
        }
        dialValueChangeListener?.onDialValueOutOfRange(count > maxWheelValue)

    }

    interface OnDialValueChangeListener {

        fun onDialValueChanged(currentValue: Float)

        fun onDialValueOutOfRange(isOutOfRange: Boolean)
    }

    companion object {
        private const val INITIAL_ANGLE = 180
        /**
         * Angle π points left from the centre; tick index 0 sits there when the value is 0.
         */
        private const val INITIAL_THETA: Double = Math.PI
        /**
         * Subtracted from each label's angle in degrees so the label at 270°, the top, is drawn
         * unrotated.
         */
        private const val INITIAL_TEXT_ANGLE_OFFSET = 270
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 0.5
        private const val RADIANS_PER_SECOND = 1
        private const val MIN_VELOCITY_THRESHOLD = 0.05f
    }
}
