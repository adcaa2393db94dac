// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.api.plugin.contract

import io.heap.core.Options
import io.heap.core.api.contract.ActivityInfo
import io.heap.core.api.plugin.model.Pageview
import java.util.Date

/** A plug-in that the Heap core notifies of recording, sessions and app state, and asks for pageviews. */
interface Source {
    val name: String
    val version: String

    suspend fun onStartRecording(options: Options)
    suspend fun onStopRecording()
    suspend fun onSessionStart(sessionId: String, timestamp: Date, foregrounded: Boolean)
    suspend fun onApplicationForegrounded(timestamp: Date)
    suspend fun onApplicationBackgrounded(timestamp: Date)
    suspend fun onActivityForegrounded(activity: ActivityInfo, timestamp: Date)
    suspend fun reissuePageview(pageview: Pageview, sessionId: String, timestamp: Date): Pageview?
    suspend fun activePageview(sessionId: String, timestamp: Date): Pageview?
}
