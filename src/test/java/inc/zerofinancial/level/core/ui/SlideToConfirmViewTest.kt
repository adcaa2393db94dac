/*
 * Checks SlideToConfirmView's release behavior with a listener that records start, cancel and
 * done. Each slide starts at x = 10 on a view 1000 px wide and releases at the given x: ending at
 * 510 is below the 0.9 threshold and slides back with a cancel, while ending at 1000 confirms with
 * done, a percent of 1, and reset clears the confirmed state.
 */
package inc.zerofinancial.level.core.ui

import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlideToConfirmViewTest {

    private val events = mutableListOf<String>()
    private val view = SlideToConfirmView(ApplicationProvider.getApplicationContext()).apply {
        // Laying out without a parent gives the view its 1000 by 100 px size, so a slide can be
        // measured against that width.
        layout(0, 0, 1000, 100)
        slideListener = object : SlideToConfirmListener {
            override fun onSlideStart() { events.add("start") }
            // Moves are not recorded, so events holds only the start and the outcome of each
            // slide.
            override fun onSlideMove(percent: Float) {}
            override fun onSlideCancel() { events.add("cancel") }
            override fun onSlideDone() { events.add("done") }
        }
    }

    /**
     * DOWN, MOVE and UP are sent straight to onTouchEvent 10 ms apart at a height of 50, the
     * vertical middle of the view.
     */
    private fun slide(toX: Float) {
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 50f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 50f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 50f, 0))
    }

    @Test
    fun releasingBeforeTheThresholdSlidesBack() {
        // A move of 500 px is half of the 1000 px width, well short of 0.9.
        slide(10f + 0.5f * 1000)
        assertEquals(listOf("start", "cancel"), events)
        assertFalse(view.isConfirmed)
    }

    @Test
    fun releasingPastTheThresholdConfirms() {
        assertEquals(0.9f, view.threshold, 0f)
        slide(1000f)
        assertEquals(listOf("start", "done"), events)
        assertTrue(view.isConfirmed)
        assertEquals(1f, view.percent, 0f)
        view.reset()
        assertFalse(view.isConfirmed)
    }
}
