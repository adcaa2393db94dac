// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses. The app never starts Heap recording, so there is no
// environment, user or session, and nothing is tracked.
package io.heap.core

import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import java.util.Date

object Heap {
    private var environmentId: String? = null
    private var userId: String? = null
    private var sessionId: String? = null

    fun getEnvironmentId(): String? = environmentId

    fun getUserId(): String? = userId

    fun getSessionId(): String? = sessionId

    /** The pageview in the current session; null while not recording. */
    fun trackPageview(properties: PageviewProperties, timestamp: Date, sourceInfo: SourceInfo?): Pageview? =
        sessionId?.let { Pageview(it, properties, timestamp, sourceInfo) }
}
