/*
 * Rescales a captured view tree from pixels to dp in place, then hands it to its own
 * MutationDetector to produce replay events.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.MutationDetector
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.ReleasableEventsProvider

internal class DpScalingEventsProvider(
    private val deviceInfo: DeviceInfo,
) : EventsProvider, ReleasableEventsProvider {

    private val mutationDetector = MutationDetector()

    override fun collectEvents(viewTree: ViewLight, timestamp: Long): ArrayList<SessionReplayEvent> {
        // Conversion must come first so the detector sees dp values. The tree passed in is
        // modified, not copied.
        convertToDp(viewTree)
        return mutationDetector.detectMutations(viewTree, timestamp)
    }

    /**
     * Walks the tree depth-first and rewrites the position and size of every node through
     * deviceInfo.pixelsToDp. For a leaf the children loop simply does nothing.
     */
    fun convertToDp(viewTree: ViewLight) {
        viewTree.posX = deviceInfo.pixelsToDp(viewTree.posX)
        viewTree.posY = deviceInfo.pixelsToDp(viewTree.posY)
        viewTree.width = deviceInfo.pixelsToDp(viewTree.width)
        viewTree.height = deviceInfo.pixelsToDp(viewTree.height)
        viewTree.children.forEach {
            convertToDp(it)
        }
    }

    override fun requestInitialInsertion() {
        mutationDetector.isInitialInsertionRequested = true
    }

    /**
     * Locks the detector so that recycling the last stored tree and clearing the reference happen
     * together, leaving no recycled tree reachable through it.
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
