/*
 * Drives DialingWheelView with raw touch events and checks the values and range flags it reports
 * to its listener. With 200 ticks 5 units apart and a range of 10 to 50, a drag of about 50 ticks
 * goes about 250 units above 10, far past 50. The listener is told it is out of range during the
 * drag, and once the looper has run the release animation the value settles at 50 and the flag is
 * cleared.
 */
package inc.zerofinancial.level.core.customview

import android.os.Looper
import android.view.MotionEvent
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialingWheelViewTest {

    @Test
    fun aDragPastTheMaximumSpringsBackToIt() {
        val values = mutableListOf<Float>()
        val outOfRange = mutableListOf<Boolean>()
        val wheel = DialingWheelView(ApplicationProvider.getApplicationContext()).apply {
            // The listener has to be set before measure and layout so it hears the first value the
            // wheel reports.
            setLisenter(object : DialingWheelView.OnDialValueChangeListener {
                override fun onDialValueChanged(currentValue: Float) { values.add(currentValue) }
                override fun onDialValueOutOfRange(isOutOfRange: Boolean) { outOfRange.add(isOutOfRange) }
            })
            setTickCount(200)
            setTickInterval(5f)
            setMaxValue(50f)
            setMinValue(10f)
            setIsDisabled(false)
            // 1000 x 400: the wheel's centre is the middle of the bottom edge, its radius 500.
            measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 400)
        }
        // Before any touch the wheel reports its minimum, 10, exactly once.
        assertEquals(listOf(10f), values)

        // Slowly, a quarter turn anticlockwise above the centre: about 50 ticks up from 10.
        fun touch(action: Int, x: Float, y: Float, t: Long) = wheel.onTouchEvent(MotionEvent.obtain(0, t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 500f, 100f, 0)
        // Moving left from straight above the centre at (500, 400) to the left side, then down to
        // just above the bottom edge, sweeps about a quarter turn.
        touch(MotionEvent.ACTION_MOVE, 200f, 100f, 1000)
        touch(MotionEvent.ACTION_MOVE, 200f, 399f, 2000)
        assertTrue(outOfRange.last())
        touch(MotionEvent.ACTION_UP, 200f, 399f, 3000)
        // Three seconds of looper time let the spring back to the maximum run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(50f, values.last())
        assertEquals(false, outOfRange.last())
    }
}
