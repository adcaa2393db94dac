package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import org.json.JSONObject

/** A subtree that appeared under [parentId] at [index]; [node] is copied when detected. */
internal class InsertionEvent(timestamp: Long, val parentId: Int, val index: Int, val node: JSONObject) :
    SessionReplayEvent(timestamp) {
    override val type = "insertion"
    override fun putPayload(json: JSONObject) {
        json.put("parentId", parentId).put("index", index).put("node", node)
    }

    companion object {
        const val NO_PARENT = 0
    }
}

/** A whole tree, as taken for a page. */
internal class SnapshotEvent(timestamp: Long, val tree: JSONObject) : SessionReplayEvent(timestamp) {
    override val type = "snapshot"
    override fun putPayload(json: JSONObject) {
        json.put("tree", tree)
    }
}

/** A view that was removed, or whose [attributes] changed to the values given. */
internal class ViewMutationEvent(
    timestamp: Long,
    val viewId: Int,
    val removed: Boolean,
    val attributes: Map<String, Any?> = emptyMap()
) : SessionReplayEvent(timestamp) {
    override val type = if (removed) "removal" else "attributes"
    override fun putPayload(json: JSONObject) {
        json.put("viewId", viewId)
        attributes.forEach { (key, value) -> json.put(key, value ?: JSONObject.NULL) }
    }
}

internal class TimestampEvent(timestamp: Long) : SessionReplayEvent(timestamp) {
    override val type = "timestamp"
}

/** One pointer of a touch, in dp from the window's top left. */
internal class TouchEvent(timestamp: Long, val action: Int, val pointerId: Int, val x: Int, val y: Int) :
    SessionReplayEvent(timestamp) {
    override val type = "touch"
    override fun putPayload(json: JSONObject) {
        json.put("action", action).put("pointerId", pointerId).put("x", x).put("y", y)
    }
}

/** A recognised gesture (tap, long_press, swipe_*) that started at [x], [y] in dp. */
internal class GestureEvent(timestamp: Long, val gesture: String, val x: Int, val y: Int) :
    SessionReplayEvent(timestamp) {
    override val type = "gesture"
    override fun putPayload(json: JSONObject) {
        json.put("gesture", gesture).put("x", x).put("y", y)
    }
}

internal class ScreenViewEvent(timestamp: Long, val name: String) : SessionReplayEvent(timestamp) {
    override val type = "screenview"
    override fun putPayload(json: JSONObject) {
        json.put("name", name)
    }
}

internal class CustomEvent(timestamp: Long, val name: String, val properties: Map<String, Any>) :
    SessionReplayEvent(timestamp) {
    override val type = "event"
    override fun putPayload(json: JSONObject) {
        json.put("name", name).put("properties", JSONObject(properties.mapValues { it.value.toString() }))
    }
}
