package com.solraren.android.internal.features.sessionreplay.processing.batch

import com.solraren.android.core.communication.heap.HeapInterface
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.config.SessionReplayConfiguration
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Gathers submitted events into the session's current batch and sends it to [receiver] on
 * [flush], or as soon as it holds maxEventsPerBatch events. Batches of a session are numbered
 * from 0 in the order they are sent.
 */
internal class EventsToBatchProcessor(
    private val configuration: SessionReplayConfiguration,
    private val systemInstantiable: SystemInstantiable,
    private val receiver: BatchReceiver
) {
    private val pending = ArrayList<SessionReplayEvent>()
    private var sequence = 0

    var visitorId: String = UUID.randomUUID().toString()
        private set
    var sessionId: String = UUID.randomUUID().toString()
        private set
    var sessionNumber = 1
        private set
    var sessionStartMs = systemInstantiable.currentTimeMillis()
        private set
    var userId: String? = null
        private set

    /** The Heap session this one is tied to, when a Heap integration reports one. */
    @Volatile
    var heapMetadata: HeapInterface.HeapMetadata? = null

    @Synchronized
    fun submit(events: List<SessionReplayEvent>) {
        pending.addAll(events)
        if (pending.size >= configuration.maxEventsPerBatch) flush()
    }

    @Synchronized
    fun flush() {
        if (pending.isEmpty()) return
        val batch = JSONObject()
            .put("projectId", configuration.projectId)
            .put("visitorId", visitorId)
            .put("sessionId", sessionId)
            .put("sessionNumber", sessionNumber)
            .put("userId", userId ?: JSONObject.NULL)
            .put("heap", heapMetadata?.let {
                JSONObject().put("sessionId", it.sessionId).put("userId", it.userId).put("environmentId", it.environmentId)
            } ?: JSONObject.NULL)
            .put("sequence", sequence++)
            .put("sentAt", systemInstantiable.currentTimeMillis())
            .put("events", JSONArray().apply { pending.forEach { put(it.toJson()) } })
        pending.clear()
        receiver.receive(batch.toString().toByteArray(Charsets.UTF_8))
    }

    /** Events gathered so far go out under the previous identity. */
    @Synchronized
    fun identify(userId: String) {
        flush()
        this.userId = userId
    }

    /** Sends what is pending, then starts a new session for a new, anonymous visitor. */
    @Synchronized
    fun resetIdentity() {
        flush()
        userId = null
        visitorId = UUID.randomUUID().toString()
        sessionId = UUID.randomUUID().toString()
        sessionNumber++
        sessionStartMs = systemInstantiable.currentTimeMillis()
        sequence = 0
    }
}
