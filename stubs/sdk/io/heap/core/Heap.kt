// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses. The app never starts Heap recording; until startRecording
// is called there is no environment, user or session, and nothing is tracked. Tracked pageviews are kept in memory.
package io.heap.core

import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.core.solraren.contract.SolrarenMethods
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

object Heap : SolrarenMethods {
    private var environmentId: String? = null
    private var userId: String? = null
    private var sessionId: String? = null

    /** The pageviews tracked, oldest first. */
    val pageviews = CopyOnWriteArrayList<Pageview>()

    /** Records in [environmentId] as [userId], in the session [sessionId]. */
    fun startRecording(environmentId: String, userId: String, sessionId: String) {
        this.environmentId = environmentId
        this.userId = userId
        this.sessionId = sessionId
    }

    fun getEnvironmentId(): String? = environmentId

    fun getUserId(): String? = userId

    fun getSessionId(): String? = sessionId

    /** The pageview in the current session; null while not recording. */
    fun trackPageview(properties: PageviewProperties, timestamp: Date, sourceInfo: SourceInfo?): Pageview? =
        sessionId?.let { Pageview(it, properties, timestamp, sourceInfo).also { pageview -> pageviews += pageview } }

    /** The current session goes on (sessions do not time out here); null while not recording. */
    override fun extendOrCreateSession(timestamp: Date): HeapGoldenTriplet? {
        return HeapGoldenTriplet(environmentId ?: return null, userId ?: return null, sessionId ?: return null)
    }
}
