package io.heap.solraren.csbridge.contract

import com.solraren.android.core.communication.heap.HeapInterface
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass.ReplayProperties
import java.util.Date

/** The bridge's way into the Solraren SDK. */
interface HeapBridgeChannel {
    /** The Heap ids the Solraren session is tied to. */
    var csLastSavedHeapMetadata: HeapInterface.HeapMetadata?

    /** Minutes of inactivity after which a Solraren session ends. */
    val sessionTimeout: Int

    fun sendSessionStart(goldenTriplet: HeapGoldenTriplet)

    /** Tracks a screenview named [name] at [timestamp] (ms). */
    fun send(name: String, timestamp: Long)

    /** The Solraren properties at [timestamp], or null when nothing is recorded. */
    fun currentSessionReplayProperties(timestamp: Date): ReplayProperties?
}
