package io.heap.solraren.csbridge.contract

import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

/** The bridge's way into the Heap core SDK. */
interface HeapCoreSDKWrapper {
    val environmentId: String?
    val userId: String?

    /** Null unless Heap has an environment, a user and a session. */
    val heapGoldenTriplet: HeapGoldenTriplet?

    fun trackPageview(properties: PageviewProperties, timestamp: Date, sourceInfo: SourceInfo): Pageview?
}
