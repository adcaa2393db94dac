package com.solraren

import android.app.Application
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface
import com.solraren.android.internal.features.sessionreplay.SessionReplayPipeline
import com.solraren.android.internal.features.sessionreplay.config.SessionReplayConfiguration
import com.solraren.ingest.SessionReplayIngestServer

/**
 * The SDK's entry point. It needs no start call: the first call builds the recording pipeline
 * for the running application. Batches go to the ingestion endpoint, here the stand-in receiver.
 */
object CSQ {

    internal val pipeline: SessionReplayPipeline by lazy {
        SessionReplayPipeline(currentApplication(), SessionReplayConfiguration(), SystemInstantiable(), SessionReplayIngestServer)
    }

    @JvmStatic
    fun trackScreenview(screenName: String) = pipeline.trackScreenview(screenName)

    @JvmStatic
    fun trackEvent(name: String, properties: Map<String, Any>) = pipeline.trackEvent(name, properties)

    /** Later batches carry [identifier] as the user id. */
    @JvmStatic
    fun identify(identifier: String) = pipeline.identify(identifier)

    /** Ends the session; the next one belongs to a new anonymous visitor. */
    @JvmStatic
    fun resetIdentity() = pipeline.resetIdentity()

    /** Screenviews are reported to [heap] (a Heap integration), and batches carry the Heap session it gives. */
    @JvmStatic
    fun setHeapExternalInterface(heap: HeapExternalInterface?) {
        pipeline.heapExternalInterface = heap
    }

    /** The process's application, which the framework holds from before any activity exists. */
    private fun currentApplication(): Application? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    }.getOrNull()
}
