// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.api.plugin.model

/** Names the plug-in that produced a pageview. */
data class SourceInfo(val name: String, val version: String, val platform: String, val properties: Map<String, String>)
