/*
 * Builds a SessionReplayPipeline directly, with a BatchReceiver that parses each payload as JSON
 * into batches. It checks that the view tree of the resumed Robolectric activity, and touches sent
 * to that activity's window, reach those batches. The main looper is idled for a second after each
 * step so the pipeline can capture and send.
 */
package com.solraren.android.internal.features.sessionreplay

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.config.SessionReplayConfiguration
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchReceiver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionReplayPipelineTest {

    private val batches = ArrayList<JSONObject>()
    /**
     * Kotlin's String(ByteArray) decodes each payload as UTF-8. A payload that is not one complete
     * JSON object makes the JSONObject constructor throw inside receive.
     */
    private val receiver = object : BatchReceiver {
        override fun receive(payload: ByteArray) {
            batches.add(JSONObject(String(payload)))
        }
    }

    /**
     * Flattens every batch received so far, in arrival order, and is recomputed on each call.
     */
    private fun events() = batches.flatMap { b -> (0 until b.getJSONArray("events").length()).map { b.getJSONArray("events").getJSONObject(it) } }

    @Test
    fun theResumedActivitysTreeAndTouchesReachTheBatches() {
        val pipeline = SessionReplayPipeline(
            ApplicationProvider.getApplicationContext<Application>(), SessionReplayConfiguration(), SystemInstantiable(), receiver
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(TextView(activity).apply { text = "Balance" })

        // Tracking a screenview is what starts the capture here. The single insertion that follows
        // must hold the TextView's text somewhere in its node JSON.
        pipeline.trackScreenview("MainActivity")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val insertion = events().single { it.getString("type") == "insertion" }
        assertTrue(insertion.getJSONObject("node").toString().contains("Balance"))

        val now = SystemClock.uptimeMillis()
        // A down and then an up at the same point and time are expected to give exactly one tap
        // gesture and two touch events.
        activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("tap"), events().filter { it.getString("type") == "gesture" }.map { it.getString("gesture") })
        assertEquals(2, events().count { it.getString("type") == "touch" })
    }
}
