package com.solraren

import android.os.Looper
import com.solraren.ingest.SessionReplayIngestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CSQTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The tracked calls of a batch; view-tree events of whatever activity is resumed are left out. */
    private fun types(batch: org.json.JSONObject) =
        (0 until batch.getJSONArray("events").length()).map { batch.getJSONArray("events").getJSONObject(it).getString("type") }
            .filter { it in listOf("timestamp", "screenview", "event") }

    @Test
    fun screenviewsAndEventsReachADrainedBatch() {
        SessionReplayIngestServer.clear()
        CSQ.trackScreenview("MainActivity")
        CSQ.trackEvent("BottomNav", mapOf("navigation_tap" to "accounts"))
        idle()

        val first = SessionReplayIngestServer.allBatches().last()
        assertEquals(listOf("timestamp", "screenview", "event"), types(first))
        val event = (0 until first.getJSONArray("events").length()).map { first.getJSONArray("events").getJSONObject(it) }
            .single { it.getString("type") == "event" }
        assertEquals("accounts", event.getJSONObject("properties").getString("navigation_tap"))

        CSQ.identify("user-1")
        CSQ.trackEvent("ReviewUs", mapOf("trigger" to "payment_scheduled"))
        idle()
        val identified = SessionReplayIngestServer.allBatches().last()
        assertEquals("user-1", identified.getString("userId"))
        assertEquals(first.getString("sessionId"), identified.getString("sessionId"))

        CSQ.resetIdentity()
        CSQ.trackScreenview("MainActivity")
        idle()
        val next = SessionReplayIngestServer.allBatches().last()
        assertNotEquals(first.getString("sessionId"), next.getString("sessionId"))
        assertEquals(0, next.getInt("sequence"))
        assertEquals(true, next.isNull("userId"))
    }
}
