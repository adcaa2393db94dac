package com.solraren.android.core.communication.sessionreplay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject

/**
 * A light copy of one view of the tree: what a replay needs to draw it. Instances are pooled:
 * take them with [obtain] or [capture] and give a whole tree back with [recycleRecursive].
 */
internal class ViewLight private constructor() {
    var id = 0
    var type = ""
    var posX = 0
    var posY = 0
    var width = 0
    var height = 0
    var text: String? = null
    var visible = true
    val children = ArrayList<ViewLight>()

    /** The attributes a mutation compares; children are compared by the detector itself. */
    fun attributes(): Map<String, Any?> = mapOf(
        "x" to posX, "y" to posY, "width" to width, "height" to height, "text" to text, "visible" to visible
    )

    fun toJson(): JSONObject = JSONObject().put("id", id).put("type", type).apply {
        attributes().forEach { (key, value) -> put(key, value ?: JSONObject.NULL) }
        put("children", JSONArray().apply { children.forEach { put(it.toJson()) } })
    }

    companion object {
        private const val MAX_POOL_SIZE = 512
        private val pool = ArrayDeque<ViewLight>()

        fun obtain(): ViewLight = synchronized(pool) { pool.removeLastOrNull() } ?: ViewLight()

        /** Copies [view] and its descendants; positions are in window pixels. */
        fun capture(view: View): ViewLight {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            return obtain().apply {
                id = System.identityHashCode(view)
                type = view.javaClass.simpleName
                posX = location[0]
                posY = location[1]
                width = view.width
                height = view.height
                text = (view as? TextView)?.text?.toString()
                visible = view.visibility == View.VISIBLE
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) children.add(capture(view.getChildAt(i)))
                }
            }
        }

        fun recycleRecursive(root: ViewLight) {
            root.children.forEach { recycleRecursive(it) }
            root.children.clear()
            root.id = 0
            root.type = ""
            root.posX = 0
            root.posY = 0
            root.width = 0
            root.height = 0
            root.text = null
            root.visible = true
            synchronized(pool) { if (pool.size < MAX_POOL_SIZE) pool.addLast(root) }
        }
    }
}
