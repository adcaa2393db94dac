/*
 * Fills the view with one parallelogram whose top and bottom edges slope downward to the right,
 * using a color and angle read from XML attributes.
 */
package inc.zerofinancial.level.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import inc.zerofinancial.level.R
import kotlin.math.PI
import kotlin.math.tan

class ParallelogramShapeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val path = Path()
    /**
     * Four degrees expressed in radians.
     */
    private val defaultTheta = PI.toFloat() * 4f / 180f

    private var theta = defaultTheta
    @ColorInt
    private var bgColor = Color.GRAY

    init {
        setWillNotDraw(false)
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.ParallelogramShapeView).let {
                bgColor = it.getColor(
                    R.styleable.ParallelogramShapeView_pShapeColor,
                    Color.GRAY
                )
                // The attribute is read as a plain float and passed straight to tan, so it is in
                // radians.
                theta = it.getFloat(R.styleable.ParallelogramShapeView_pShapeTheta, defaultTheta)

                it.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawParallelogram(canvas)
    }

    private fun drawParallelogram(canvas: Canvas) {
        paint.reset()
        paint.color = bgColor

        val h = height.toFloat()
        val w = width.toFloat()
        // Vertical drop across the full width; with w = 1000 and the default angle, tan of 4
        // degrees is about 0.0699, giving about 70 px.
        val height = (tan(theta.toDouble()) * w).toFloat()

        path.reset()
        // The corners are (0, h - drop), (w, h), (w, drop) and (0, 0); both vertical sides have
        // length h - drop, which makes the shape a parallelogram.
        path.moveTo(0f, h - height)
        path.lineTo(w, h)
        path.lineTo(w, height)
        path.lineTo(0f, 0f)
        path.moveTo(0f, h - height)

        path.close()

        canvas.drawPath(path, paint)
    }
}
