/*
 * Drives the public CSQ calls end to end under Robolectric and reads the results back from
 * SessionReplayIngestServer, which keeps the batches the pipeline sends. Each test tracks
 * screenviews or events, then advances the main looper with idle so the queued work is batched and
 * sent, and then inspects the latest batch or all of them. The first test follows one session
 * through identify and resetIdentity. The second puts a SolrarenIntegrationSource between Heap and
 * CSQ and checks traffic in both directions.
 */
package com.solraren

import android.os.Looper
import com.solraren.ingest.SessionReplayIngestServer
import io.heap.core.Heap
import io.heap.solraren.csbridge.SolrarenIntegrationSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CSQTest {

    /** CSQ's pipeline outlives a test: each starts a session of its own. */
    @Before
    fun newSession() {
        // Both steps are needed. resetIdentity starts a new session, and clear drops the batches
        // earlier tests left, so allBatches() holds only this test's output.
        CSQ.resetIdentity()
        SessionReplayIngestServer.clear()
    }

    /**
     * Advancing the main looper by two seconds lets posted and delayed work run, which is how the
     * tests let the pipeline flush a batch.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The tracked calls of a batch; view-tree events of whatever activity is resumed are left out. */
    private fun types(batch: org.json.JSONObject) =
        (0 until batch.getJSONArray("events").length()).map { batch.getJSONArray("events").getJSONObject(it).getString("type") }
            .filter { it in listOf("timestamp", "screenview", "event") }

    @Test
    fun screenviewsAndEventsReachADrainedBatch() {
        CSQ.trackScreenview("MainActivity")
        CSQ.trackEvent("BottomNav", mapOf("navigation_tap" to "accounts"))
        idle()

        val first = SessionReplayIngestServer.allBatches().last()
        // The order is checked too: the timestamp entry comes first, then the screenview and event
        // in the order they were called.
        assertEquals(listOf("timestamp", "screenview", "event"), types(first))
        val event = (0 until first.getJSONArray("events").length()).map { first.getJSONArray("events").getJSONObject(it) }
            .single { it.getString("type") == "event" }
        assertEquals("accounts", event.getJSONObject("properties").getString("navigation_tap"))

        // identify changes the user but not the session, as the sessionId comparison below checks.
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
        // After resetIdentity the new session's sequence starts again at 0, and its userId is a
        // JSON null rather than a missing key.
        assertEquals(0, next.getInt("sequence"))
        assertEquals(true, next.isNull("userId"))
    }

    /** The README's Heap example: Heap's part is played here, the replay side is the SDK's own. */
    @Test
    fun heapAndReplayTradePageviewsAndBatchesCarryHeapsIds() {
        Heap.startRecording(environmentId = "1001", userId = "2002", sessionId = "3003")
        val source = SolrarenIntegrationSource(sendHeapPageviewsToSolraren = true, sendSolrarenScreenviewsToHeap = true)
        source.setSolrarenMethods(Heap)
        CSQ.setHeapExternalInterface(source)
        // onSessionStart is a suspend call, so it runs under runBlocking and the Heap session is
        // open before anything is tracked.
        runBlocking { source.onSessionStart("3003", Date(), foregrounded = true) }

        CSQ.trackScreenview("MainActivity")
        source.onTrackHeapPageview("SettingsFragment", Date())
        idle()

        // The Heap pageview is not sent back to Heap.
        assertEquals(listOf("MainActivity"), Heap.pageviews.map { it.properties.componentOrClassName })
        val batches = SessionReplayIngestServer.allBatches()
        val screenviews = batches.flatMap { b -> (0 until b.getJSONArray("events").length()).map { b.getJSONArray("events").getJSONObject(it) } }
            .filter { it.getString("type") == "screenview" }.map { it.getString("name") }
        assertEquals(listOf("MainActivity", "SettingsFragment"), screenviews)
        // The ids given to Heap as strings appear as JSON numbers in every batch's heap object.
        // Because the whole object is compared as a string, the key order matters as well.
        batches.forEach { assertEquals("{\"sessionId\":3003,\"userId\":2002,\"environmentId\":1001}", it.getJSONObject("heap").toString()) }
    }
}
