// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.api.contract

/** The activity that came to the foreground. */
class ActivityInfo(val name: String)
