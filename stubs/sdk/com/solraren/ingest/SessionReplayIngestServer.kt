// A stand-in for the session-replay ingestion server, which can't be had: it takes the batches the
// SDK uploads (UTF-8 JSON bodies) and keeps them in memory, per session, in the order of their
// sequence numbers. A batch that repeats or skips a number of its session is refused.
package com.solraren.ingest

import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchReceiver
import org.json.JSONObject

object SessionReplayIngestServer : BatchReceiver {

    private val sessions = LinkedHashMap<String, MutableList<JSONObject>>()

    @Synchronized
    override fun receive(payload: ByteArray) {
        val batch = JSONObject(String(payload, Charsets.UTF_8))
        val batches = sessions.getOrPut(batch.getString("sessionId")) { ArrayList() }
        require(batch.getInt("sequence") == batches.size) {
            "batch ${batch.getInt("sequence")} out of order: session has ${batches.size}"
        }
        batches.add(batch)
    }

    @Synchronized
    fun batches(sessionId: String): List<JSONObject> = sessions[sessionId].orEmpty().toList()

    /** Every batch received, oldest first. */
    @Synchronized
    fun allBatches(): List<JSONObject> = sessions.values.flatten()

    @Synchronized
    fun clear() = sessions.clear()
}
