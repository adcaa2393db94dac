// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.transform.contract

import io.heap.core.transform.SolrarenProperties
import java.util.Date

/** An event on its way out that transformers may add to. */
interface Transformable {
    fun getTimestamp(): Date
    fun setSolrarenProperties(properties: SolrarenProperties)
}
