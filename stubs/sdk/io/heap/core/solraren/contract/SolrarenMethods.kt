// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.solraren.contract

import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

/** What the Heap core lets a Solraren integration do to its sessions. */
interface SolrarenMethods {
    fun extendOrCreateSession(timestamp: Date): HeapGoldenTriplet?
}
