package com.solraren.android.core.communication.heap

/** What the SDK exchanges with a Heap integration. */
interface HeapInterface {
    /** The Heap ids a Solraren session is tied to. */
    data class HeapMetadata(val sessionId: Long, val userId: Long, val environmentId: Long)
}
