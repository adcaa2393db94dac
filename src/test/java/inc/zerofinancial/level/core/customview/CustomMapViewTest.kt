/*
 * Checks that CustomMapView's own clickable flag decides whether a tap stops at the map or reaches
 * the view that contains it. A clickable child inside the map takes every touch it receives; while
 * the map is clickable the container's listener never runs, and once the map is set not clickable
 * a tap reaches the container.
 */
package inc.zerofinancial.level.core.customview

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomMapViewTest {

    @Test
    fun aMapMadeNotClickableLeavesTapsToItsContainer() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var containerTaps = 0
        val map = CustomMapView(context).apply {
            // Stands for the SDK's own map surface, which takes every touch it is given.
            addView(View(context).apply { isClickable = true })
            isClickable = true
        }
        val container = FrameLayout(context).apply {
            addView(map)
            // A FrameLayout calls its touch listener only when no child took the touch, so
            // counting UP events counts taps that reached the container.
            setOnTouchListener { _, e -> if (e.action == MotionEvent.ACTION_UP) containerTaps++; true }
            // Measuring and laying out at 200 by 200 px gives the map its size, so a touch at (50,
            // 50) lands on it.
            measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            layout(0, 0, 200, 200)
        }
        fun tap() {
            val t = SystemClock.uptimeMillis()
            // A DOWN and an UP at the same point 10 ms apart make one tap.
            container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
            container.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 50f, 50f, 0))
        }

        tap()
        assertEquals(0, containerTaps)
        map.isClickable = false
        tap()
        assertEquals(1, containerTaps)
    }
}
