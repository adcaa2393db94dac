// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.solraren.contract

/** Supplies the session timeout, in minutes, that the Heap core uses. */
interface SessionTimeoutProvider {
    fun getSessionTimeout(): Int
}
