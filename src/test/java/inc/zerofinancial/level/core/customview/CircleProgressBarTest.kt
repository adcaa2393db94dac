/*
 * Checks that CircleProgressBar keeps progress within 0 to 100 and sets its arc at 3.6 degrees for
 * each percent: 25 gives 90 degrees, 150 is clamped to 100 and a full 360, and -5 gives an empty
 * arc.
 */
package inc.zerofinancial.level.core.customview

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CircleProgressBarTest {

    @Test
    fun progressIsClampedToTheRingAndSetsTheArc() {
        val bar = CircleProgressBar(ApplicationProvider.getApplicationContext())
        bar.setProgress(25f)
        assertEquals(90f, bar.sweepAngle, 0.01f)
        bar.setProgress(150f)
        assertEquals(100f, bar.progress, 0.01f)
        assertEquals(360f, bar.sweepAngle, 0.01f)
        bar.setProgress(-5f)
        assertEquals(0f, bar.sweepAngle, 0.01f)
    }
}
