/*
 * Checks ExpandableItemView's open and close behavior: its content starts hidden, showNow starts
 * an expand animation, and a hideNow during that animation is dropped, so the view stays opened.
 * After one second of looper time the animation is over and the content is visible with a
 * wrap-content height. A hideNow after that collapses it and hides the content again.
 */
package inc.zerofinancial.level.core.customview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExpandableItemViewTest {

    @Test
    fun aToggleDuringTheAnimationIsDroppedAndTheContentEndsOpen() {
        val view = ExpandableItemView(ApplicationProvider.getApplicationContext())
        val content = view.findViewById<View>(R.id.content_layout)
        assertEquals(View.GONE, content.visibility)

        view.showNow()
        assertTrue(view.isAnimating())
        view.hideNow()
        assertTrue(view.isOpened)
        // One second of main looper time is enough for the expand animation to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(view.isAnimating())
        assertEquals(View.VISIBLE, content.visibility)
        // A wrap-content height at rest lets the content take its own size once the animation no
        // longer sets it.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, content.layoutParams.height)

        view.hideNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(view.isOpened)
        assertEquals(View.GONE, content.visibility)
    }
}
