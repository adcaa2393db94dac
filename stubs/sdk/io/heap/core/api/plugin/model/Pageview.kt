// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.api.plugin.model

import java.util.Date

/** A pageview tracked in the Heap session [sessionId]. */
class Pageview(val sessionId: String, val properties: PageviewProperties, val timestamp: Date, val sourceInfo: SourceInfo?)
