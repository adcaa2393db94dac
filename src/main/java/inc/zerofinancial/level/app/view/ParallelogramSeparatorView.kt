/*
 * Fills its width with a repeating row of identical slanted bands in one color. drawParallelogram
 * draws one band at the shared offsetX, and onDraw resets offsetX and then advances it by two band
 * widths after each band, so the order of these calls fixes where each band lands.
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

class ParallelogramSeparatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val path = Path()
    /**
     * Starting the first band slightly left of zero lets its slanted edge begin off-screen.
     */
    private val startOffsetX = -4f
    @ColorInt
    private var separatorColor = Color.GRAY
    private var separatorWidth = 10f

    private var offsetX = startOffsetX

    init {
        // Clears the skip-drawing flag so that onDraw runs for this plain View.
        setWillNotDraw(false)
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.ParallelogramSeparatorView).let {
                // When attributes are present but the color is not set, the band is transparent;
                // without any attributes it stays gray.
                separatorColor = it.getColor(
                    R.styleable.ParallelogramSeparatorView_psvSeparatorColor,
                    Color.TRANSPARENT
                )
                separatorWidth = it.getDimension(
                    R.styleable.ParallelogramSeparatorView_psvSeparatorWidth,
                    context.resources.getDimension(R.dimen.zero_spacing)
                )
                it.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        offsetX = startOffsetX
        // Example: width 100 and separatorWidth 10 give 100 / 2 / 10 = 5, so 6 bands start at -4,
        // 16, 36, 56, 76 and 96, with the last running past the right edge.
        val quantity = (width / 2 / separatorWidth).toInt()
        repeat(quantity + 1) {
            drawParallelogram(canvas)
            offsetX += separatorWidth * 2
        }
    }

    private fun drawParallelogram(canvas: Canvas) {
        // Resetting restores the default FILL style without anti-aliasing before the color is set.
        paint.reset()
        paint.color = separatorColor

        val shortHypotenuse = height.toFloat()

        path.reset()
        // The bottom edge runs from offsetX to offsetX + w and the top edge from offsetX + 2w to
        // offsetX + 3w, so each band leans right by twice its width.
        path.moveTo(offsetX, shortHypotenuse)
        path.lineTo(offsetX + separatorWidth, shortHypotenuse)
        path.lineTo(offsetX + separatorWidth * 3, 0f)
        path.lineTo(offsetX + separatorWidth * 2, 0f)
        path.lineTo(offsetX, shortHypotenuse)

        path.close()

        canvas.drawPath(path, paint)
    }
}
