package io.heap.solraren.csbridge

import com.solraren.android.core.communication.heap.HeapInterface

import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.core.logs.HeapLogger

/**
 * Extension function that converts [HeapGoldenTriplet] to [HeapInterface.HeapMetadata] or null.
 */
internal fun HeapGoldenTriplet.toHeapMetadata(): HeapInterface.HeapMetadata? {
    // The Heap IDs are strings, but the Solraren metadata needs Long values. If any one ID is
    // non-numeric or out of Long range, for example "abc", the whole result is null.
    return try {
        HeapInterface.HeapMetadata(
            sessionId = sessionId.toLong(),
            userId = userId.toLong(),
            environmentId = environmentId.toLong()
        )
    } catch (ex: NumberFormatException) {
        HeapLogger.warn(
            "Invalid Heap metadata for Solraren: (environmentId = $environmentId. " +
                "userId = $userId. sessionId = $sessionId.)",
            SolrarenIntegrationSource.INTEGRATION_NAME,
            ex
        )
        null
    }
}
