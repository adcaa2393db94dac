package com.solraren.android.internal.features.sessionreplay.processing

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.InsertionEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewMutationEvent

/**
 * Compares each tree with the one before it, by view id:
 * - the first tree, a tree with another root, or any tree after [isInitialInsertionRequested] is
 *   one insertion of the whole tree;
 * - a view new to the tree (or moved under another parent) is an insertion of its subtree;
 * - a view gone from the tree is one removal, for the top of the removed subtree only;
 * - a view kept whose attributes differ is an attributes mutation carrying the new values.
 * The detector keeps the tree it is given as [lastViewTree] and recycles the one it replaces.
 */
internal class MutationDetector {

    @Volatile
    var isInitialInsertionRequested = false

    var lastViewTree: ViewLight? = null

    @Synchronized
    fun detectMutations(viewTree: ViewLight, timestamp: Long): ArrayList<SessionReplayEvent> {
        val events = ArrayList<SessionReplayEvent>()
        val previous = lastViewTree
        if (previous == null || isInitialInsertionRequested || previous.id != viewTree.id) {
            isInitialInsertionRequested = false
            events.add(InsertionEvent(timestamp, InsertionEvent.NO_PARENT, 0, viewTree.toJson()))
        } else {
            val oldNodes = HashMap<Int, Pair<ViewLight, Int>>()
            index(previous, InsertionEvent.NO_PARENT, oldNodes)
            val newNodes = HashMap<Int, Pair<ViewLight, Int>>()
            index(viewTree, InsertionEvent.NO_PARENT, newNodes)
            // Removals go first, so a view moved elsewhere is taken out before it is inserted again.
            for ((id, entry) in oldNodes) {
                if (newNodes[id]?.second != entry.second && isKept(entry.second, oldNodes, newNodes)) {
                    events.add(ViewMutationEvent(timestamp, id, removed = true))
                }
            }
            compare(viewTree, InsertionEvent.NO_PARENT, 0, oldNodes, events, timestamp)
        }
        if (previous != null) ViewLight.recycleRecursive(previous)
        lastViewTree = viewTree
        return events
    }

    /** True when [id] and all its ancestors are under the same parents as before. */
    private fun isKept(id: Int, oldNodes: Map<Int, Pair<ViewLight, Int>>, newNodes: Map<Int, Pair<ViewLight, Int>>): Boolean {
        if (id == InsertionEvent.NO_PARENT) return true
        val parentId = oldNodes[id]?.second ?: return false
        return newNodes[id]?.second == parentId && isKept(parentId, oldNodes, newNodes)
    }

    private fun index(node: ViewLight, parentId: Int, into: HashMap<Int, Pair<ViewLight, Int>>) {
        into[node.id] = node to parentId
        node.children.forEach { index(it, node.id, into) }
    }

    private fun compare(
        node: ViewLight,
        parentId: Int,
        position: Int,
        oldNodes: Map<Int, Pair<ViewLight, Int>>,
        events: ArrayList<SessionReplayEvent>,
        timestamp: Long
    ) {
        val old = oldNodes[node.id]
        if (old == null || old.second != parentId) {
            events.add(InsertionEvent(timestamp, parentId, position, node.toJson()))
            return
        }
        val oldAttributes = old.first.attributes()
        val changed = node.attributes().filter { (key, value) -> oldAttributes[key] != value }
        if (changed.isNotEmpty()) events.add(ViewMutationEvent(timestamp, node.id, removed = false, attributes = changed))
        node.children.forEachIndexed { i, child -> compare(child, node.id, i, oldNodes, events, timestamp) }
    }
}
