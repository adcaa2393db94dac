/*
 * Passes the bridge's Heap queries straight to the static Heap API. Nothing is cached, so each
 * read reflects Heap's current state.
 */
package io.heap.solraren.csbridge.impl

import io.heap.core.Heap
import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.solraren.csbridge.contract.HeapCoreSDKWrapper
import java.util.Date

class DefaultHeapCoreSDKWrapper : HeapCoreSDKWrapper {
    override val environmentId: String?
        get() = Heap.getEnvironmentId()

    override val userId: String?
        get() = Heap.getUserId()

    override val heapGoldenTriplet: HeapGoldenTriplet?
        get() {
            // Returns null at the first missing part, checked in the order environment, user,
            // session, so a triplet is built only when all three exist.
            val environmentId = environmentId ?: return null
            val userId = userId ?: return null
            val sessionId = Heap.getSessionId() ?: return null
            return HeapGoldenTriplet(environmentId, userId, sessionId)
        }

    override fun trackPageview(properties: PageviewProperties, timestamp: Date, sourceInfo: SourceInfo): Pageview? =
        Heap.trackPageview(properties, timestamp, sourceInfo)
}
