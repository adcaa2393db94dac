/*
 * Implements the bridge channel by reading and writing state on the recording pipeline. Saved Heap
 * metadata lives on the pipeline's batch processor, so sendSessionStart only converts the triplet
 * and stores it there. Screenviews go to the pipeline flagged as Heap pageviews. Replay properties
 * are assembled from the configuration, the pipeline and the batch processor.
 */
package io.heap.solraren.csbridge.impl

import com.solraren.CSQ
import com.solraren.android.core.communication.heap.HeapInterface
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.solraren.csbridge.contract.HeapBridgeChannel
import io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass.ReplayProperties
import io.heap.solraren.csbridge.toHeapMetadata
import java.util.Date

/** Reaches the Solraren SDK through its recording pipeline. */
class DefaultHeapBridgeChannel : HeapBridgeChannel {
    /**
     * This is a getter, so each use reads the pipeline afresh instead of keeping one captured
     * instance.
     */
    private val pipeline get() = CSQ.pipeline

    override var csLastSavedHeapMetadata: HeapInterface.HeapMetadata?
        get() = pipeline.batchProcessor.heapMetadata
        set(value) {
            pipeline.batchProcessor.heapMetadata = value
        }

    override val sessionTimeout: Int
        get() = pipeline.context.configuration.sessionTimeoutMinutes

    override fun sendSessionStart(goldenTriplet: HeapGoldenTriplet) {
        csLastSavedHeapMetadata = goldenTriplet.toHeapMetadata()
    }

    override fun send(name: String, timestamp: Long) {
        pipeline.trackScreenview(name, timestamp, isHeapPageView = true)
    }

    override fun currentSessionReplayProperties(timestamp: Date): ReplayProperties? {
        val batchProcessor = pipeline.batchProcessor
        // Relative time is counted from the session start; for example, a start at 1_000 ms and a
        // timestamp of 4_500 ms give 3_500.
        return ReplayProperties.newBuilder()
            .setProjectId(pipeline.context.configuration.projectId)
            .setPageviewNumber(pipeline.pageviewNumber)
            .setSessionNumber(batchProcessor.sessionNumber)
            .setRelativeTimeMs(timestamp.time - batchProcessor.sessionStartMs)
            .setVisitorId(batchProcessor.visitorId)
            .build()
    }
}
