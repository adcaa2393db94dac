/*
 * Covers two touch providers that feed an EventsProvidersManager through a TouchProcessor at
 * density 2, so every x in pixels is halved in the resulting TouchEvent. The first test sends
 * touches straight to ThrottledTouchEventsProvider and advances the main looper by the throttle's
 * 100 ms. The second test registers ActivityAwareTouchEventsProvider on a TouchEventCapturer and
 * checks delivery before and after release.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent.TouchEventCapturer
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.processing.TouchProcessor
import com.solraren.android.internal.features.sessionreplay.processing.events.TouchEvent
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ThrottleOperator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThrottledTouchEventsProviderTest {

    private val manager = EventsProvidersManager()
    /**
     * The throttle posts on a Handler of the main looper, so throttled touches are delivered only
     * when that looper is advanced.
     */
    private val throttle = ThrottleOperator(Handler(Looper.getMainLooper()), 100)
    private val processor = TouchProcessor(DeviceInfo(2f))

    /**
     * Down time and event time are both 0 and y is always 20; only the action and x vary.
     */
    private fun touch(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 20f, 0)

    @Test
    fun onlyTheLatestTouchOfAThrottleWindowIsKeptAndUpIsAddedAtOnce() {
        val provider = ThrottledTouchEventsProvider(SystemInstantiable(), throttle, processor, manager)
        provider.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f))
        provider.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 40f))
        provider.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 60f))
        // Three touches fall within one window and nothing is delivered yet, because the throttle
        // is holding them.
        assertEquals(0, manager.events.size)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val kept = manager.drainEvents().map { it as TouchEvent }
        // Only the last move is kept: its x of 60 px becomes 30 dp.
        assertEquals(listOf(30), kept.map { it.x })
        assertEquals(MotionEvent.ACTION_MOVE, kept.single().action)

        provider.onTouchEvent(touch(MotionEvent.ACTION_UP, 80f))
        // The up is added at once, with no idling, and its 80 px becomes 40.
        assertEquals(listOf(40), manager.drainEvents().map { (it as TouchEvent).x })
    }

    @Test
    fun aProviderAddedAgainOnResumeGetsEachTouchOnce() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val capturer = TouchEventCapturer(application)
        val provider = ActivityAwareTouchEventsProvider(application, SystemInstantiable(), throttle, capturer, processor, manager)
        // Resuming an activity attaches the provider to the capturer. After that, one dispatched
        // up must give exactly one event.
        provider.onActivityResumed(android.app.Activity())

        capturer.dispatch(touch(MotionEvent.ACTION_UP, 10f))
        assertEquals(1, manager.drainEvents().size)
        // After release, the same dispatch adds nothing.
        provider.release()
        capturer.dispatch(touch(MotionEvent.ACTION_UP, 10f))
        assertEquals(0, manager.drainEvents().size)
    }
}
