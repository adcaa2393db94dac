package inc.zerofinancial.htmlparser.utils

import android.content.res.Resources
import android.view.View
import android.widget.ImageView

/**
 * Contains some helpful utility methods
 */
object ViewUtil {
    /**
     * Method to convert dp to pixels
     * //TODO Ensure that below method gets pixel displacement exactly
     */
    fun dpToPixel(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Truncates toward zero, e.g. 10dp at density 2.625 gives 26.25, returned as 26.
        val actualDp = dp * (metrics.density)
        return actualDp.toInt()
    }

    /**
     * Method to convert pixels to dp
     * //TODO Ensure logic works properly
     */
    fun pixelToDp(px: Float): Int {
        // Also truncates, e.g. 27px at density 2.0 gives 13.
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Apply a bottom fade to an ImageView using a manual gradient
     * @param imageView The ImageView to apply the fade effect to
     */
    fun applyBottomFade(imageView: ImageView) {
        // DST_IN needs an offscreen layer so it masks only this view's own pixels.
        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val fadeDrawable = object : android.graphics.drawable.Drawable() {
            private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                // DST_IN keeps the image only where the paint is opaque, so black leaves pixels
                // intact and transparent erases them.
                xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN)
            }
            private var shader: android.graphics.LinearGradient? = null

            override fun draw(canvas: android.graphics.Canvas) {
                // The gradient is built once, from the height at the first draw, and is reused
                // after that.
                if (shader == null) {
                    // Create gradient for the bottom 30% of the ImageView
                    val top = imageView.height * 0.7f
                    val bottom = imageView.height.toFloat()
                    shader = android.graphics.LinearGradient(
                        0f, top, 0f, bottom,
                        android.graphics.Color.BLACK,
                        android.graphics.Color.TRANSPARENT,
                        android.graphics.Shader.TileMode.CLAMP
                    )
                }
                paint.shader = shader
                canvas.drawRect(0f, 0f, imageView.width.toFloat(), imageView.height.toFloat(), paint)
            }

            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
            override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
        }

        imageView.overlay.add(fadeDrawable)
    }
}
