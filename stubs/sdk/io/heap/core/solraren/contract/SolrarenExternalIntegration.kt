// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.solraren.contract

import java.util.Date

/** A Solraren integration as the Heap core calls it. */
interface SolrarenExternalIntegration {
    /** Set by the core when the session it is starting was asked for by Solraren. */
    var currentSessionCameFromSolraRen: Boolean

    fun onTrackHeapPageview(componentOrClassName: String?, timestamp: Date)
    fun onSourcesNotifiedOfSessionStart()
    fun onSessionResumed()
    fun setSolrarenMethods(methods: SolrarenMethods)
}
