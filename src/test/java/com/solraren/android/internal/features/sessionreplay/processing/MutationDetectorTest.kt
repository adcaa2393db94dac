/*
 * Checks MutationDetector, which compares each view tree with the one it saw before, and
 * DpScalingEventsProvider, which converts pixel values to dp before that comparison. The node
 * helper builds ViewLight trees whose height is always 40, so width is the only attribute that can
 * differ between calls. The detector keeps the previous tree between calls, so the order of the
 * calls in the first test matters.
 */
package com.solraren.android.internal.features.sessionreplay.processing

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.processing.events.InsertionEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewMutationEvent
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.DpScalingEventsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MutationDetectorTest {

    private fun node(id: Int, width: Int, vararg children: ViewLight) = ViewLight.obtain().apply {
        this.id = id
        this.width = width
        this.height = 40
        this.children.addAll(children)
    }

    @Test
    fun firstTreeIsInsertedWholeThenOnlyChangesAreReported() {
        val detector = MutationDetector()
        // The first tree gives one insertion of the root with no parent, rather than one event per
        // node.
        val first = detector.detectMutations(node(1, 200, node(2, 100), node(3, 100, node(4, 10))), 1L)
        assertEquals(1, first.size)
        assertEquals(InsertionEvent.NO_PARENT, (first[0] as InsertionEvent).parentId)

        // 2 grows, 3 goes with its child 4, and 5 appears second under 1.
        val second = detector.detectMutations(node(1, 200, node(2, 120), node(5, 50)), 2L)
        // Only one removal is expected: removing 3 also covers its child 4.
        val removal = second.filterIsInstance<ViewMutationEvent>().single { it.removed }
        assertEquals(3, removal.viewId)
        val change = second.filterIsInstance<ViewMutationEvent>().single { !it.removed }
        assertEquals(2, change.viewId)
        // Only the attribute that changed is reported, not the whole node.
        assertEquals(mapOf("width" to 120), change.attributes)
        val insertion = second.filterIsInstance<InsertionEvent>().single()
        assertEquals(1, insertion.parentId)
        // Index 1 is 5's position among 1's children, after 2.
        assertEquals(1, insertion.index)
        assertEquals(5, insertion.node.getInt("id"))
        assertEquals(3, second.size)

        // An identical tree gives no events. Setting isInitialInsertionRequested makes the next
        // call insert the whole tree again.
        assertEquals(0, detector.detectMutations(node(1, 200, node(2, 120), node(5, 50)), 3L).size)
        detector.isInitialInsertionRequested = true
        assertEquals(1, detector.detectMutations(node(1, 200, node(2, 120), node(5, 50)), 4L).filterIsInstance<InsertionEvent>().size)
    }

    @Test
    fun dpScalingConvertsTheTreeBeforeDiffing() {
        val provider = DpScalingEventsProvider(DeviceInfo(2f))
        val tree = node(1, 200, node(2, 101)).apply { posX = 30 }
        val events = provider.collectEvents(tree, 1L)
        val json = (events.single() as InsertionEvent).node
        // At density 2, width 200 becomes 100 and x 30 becomes 15. The child's 101 becomes 51, so
        // 50.5 is rounded up rather than cut down.
        assertEquals(100, json.getInt("width"))
        assertEquals(15, json.getInt("x"))
        assertEquals(51, json.getJSONArray("children").getJSONObject(0).getInt("width"))
    }
}
