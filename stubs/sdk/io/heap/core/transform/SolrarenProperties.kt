// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.transform

/** The Solraren ids attached to a Heap event. */
data class SolrarenProperties(
    val projectId: String,
    val pageviewNumber: String,
    val sessionNumber: String,
    val relativeTimeMs: String,
    val visitorId: String,
)
