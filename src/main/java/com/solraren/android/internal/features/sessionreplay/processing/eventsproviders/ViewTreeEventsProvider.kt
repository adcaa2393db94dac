/*
 * Produces replay events from a view tree through its own MutationDetector. The output depends on
 * whether the bridge reports session replay as enabled. When it does, only insertion events are
 * returned, and a pending initial-insertion request is also posted to the bridge on the main
 * handler. Otherwise all detected mutations are returned unfiltered. release() recycles the last
 * stored tree.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.os.Handler
import com.solraren.android.api.bridge.xpf.BridgeManager
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.MutationDetector
import com.solraren.android.internal.features.sessionreplay.processing.events.InsertionEvent
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.ReleasableEventsProvider

internal class ViewTreeEventsProvider(
    private val bridgeManager: BridgeManager,
    private val mainHandler: Handler
) : EventsProvider, ReleasableEventsProvider {

    private val mutationDetector = MutationDetector()

    override fun collectEvents(viewTree: ViewLight, timestamp: Long): ArrayList<SessionReplayEvent> {
        return if (bridgeManager.isSessionReplayEnabled()) {
            // The flag is read before detectMutations runs, so the request state seen at entry
            // decides the post below, whatever the detector later does with the flag.
            val initialInsertionRequested = mutationDetector.isInitialInsertionRequested
            val allEvents = mutationDetector.detectMutations(viewTree, timestamp)
            // Only insertion events are kept while the bridge handles session replay
            val newInsertionEvents = ArrayList<SessionReplayEvent>()
            allEvents.forEach {
                if (it is InsertionEvent) {
                    newInsertionEvents.add(it)
                }
            }
            // Posting through mainHandler runs the bridge notification on that handler's thread,
            // after this call has returned.
            if (initialInsertionRequested) {
                postInitialInsertion()
            }
            newInsertionEvents
        } else {
            mutationDetector.detectMutations(viewTree, timestamp)
        }
    }

    override fun requestInitialInsertion() {
        mutationDetector.isInitialInsertionRequested = true
    }

    fun postInitialInsertion() {
        mainHandler.post {
            bridgeManager.notifyShouldSendInitialInsertion()
        }
    }

    /**
     * Recycling and clearing under the detector's lock keep the last tree from staying reachable
     * after its nodes are recycled.
     */
    override fun release() {
        synchronized(mutationDetector) {
            mutationDetector.lastViewTree?.let {
                ViewLight.recycleRecursive(it)
            }
            mutationDetector.lastViewTree = null
        }
    }
}
