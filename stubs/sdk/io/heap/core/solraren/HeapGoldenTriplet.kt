// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.solraren

/** The three Heap ids that identify a session. */
data class HeapGoldenTriplet(val environmentId: String, val userId: String, val sessionId: String)
