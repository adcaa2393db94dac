/*
 * Checks that HorizontalProgressBar keeps progress a percentage and that progress or colors
 * changed after layout show up when the bar is drawn. Native graphics mode makes drawing onto a
 * Bitmap produce real pixels, so a test can read colors at points along the bar. Each drawing test
 * shows a 200 by 10 px bar with flat single colors in an activity, changes one thing, and reads
 * pixels on either side of where the fill should end.
 */
package inc.zerofinancial.level.core.customview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HorizontalProgressBarTest {

    @Test
    fun progressStaysAPercentage() {
        val bar = HorizontalProgressBar(ApplicationProvider.getApplicationContext())
        // Values above 100 are stored as 100 and values below 0 as 0.
        bar.progress = 150
        assertEquals(100, bar.progress)
        bar.progress = -5
        assertEquals(0, bar.progress)
    }

    /**
     * A real activity gives the bar a window to be attached to and laid out in, which the pixel
     * tests need.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A bar 200 px wide and 10 px tall with flat colors, shown and laid out in an activity. */
    private fun shownBar(progress: Int) = HorizontalProgressBar(activity).apply {
        // One color each for the track and the fill, so every pixel in an area has one exact color
        // to compare.
        backgroundGradientColors = listOf(R.color.border_100)
        progressGradientColors = listOf(R.color.hpb_progress_start_color)
        this.progress = progress
        activity.setContentView(this, ViewGroup.LayoutParams(200, 10))
        // Runs the first layout, so every change made later in a test comes after layout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the next frame's layout run, then draws the bar and reads the color at x, halfway down. */
    private fun HorizontalProgressBar.colorAt(x: Int): Int {
        // Runs any layout the last change asked for before the bar is drawn into the bitmap.
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap.getPixel(x, height / 2)
    }

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun progressSetAfterLayoutFillsItsShare() {
        val bar = shownBar(progress = 0)
        // Half of 200 px is 100 px, so x = 90 lies inside the fill and x = 110 in the track.
        bar.progress = 50
        assertEquals(color(R.color.hpb_progress_start_color), bar.colorAt(90))
        assertEquals(color(R.color.border_100), bar.colorAt(110))
    }

    @Test
    fun backgroundColorsSetAfterLayoutAreDrawn() {
        val bar = shownBar(progress = 0)
        // At progress 0 there is no fill, so x = 150 shows only the track's new color.
        bar.backgroundGradientColors = listOf(R.color.hpb_background_end_color)
        assertEquals(color(R.color.hpb_background_end_color), bar.colorAt(150))
    }

    @Test
    fun progressColorsSetAfterLayoutAreDrawn() {
        // At 100 the fill spans the whole bar, so x = 150 shows the fill's new color.
        val bar = shownBar(progress = 100)
        bar.progressGradientColors = listOf(R.color.hpb_progress_end_color)
        assertEquals(color(R.color.hpb_progress_end_color), bar.colorAt(150))
    }
}
