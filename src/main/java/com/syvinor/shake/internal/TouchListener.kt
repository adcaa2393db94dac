/*
 * On each finger lift, finds the deepest visible view under the lift point in screen coordinates,
 * describes it and passes the TouchEvent to the callback from setCallback. Children are searched
 * from last to first, so the child drawn on top wins over those beneath it.
 */
package com.syvinor.shake.internal

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvinor.shake.internal.data.TouchEvent
import com.syvinor.shake.internal.utils.TimeUtils

/**
 * Turns a tap on the window into a TouchEvent naming the innermost view under the finger. The
 * touch itself is left to the app.
 */
class TouchListener(private val context: Context) : View.OnTouchListener {

    fun interface Callback {
        fun onTouch(touchEvent: TouchEvent)
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP counts, so a tap gives one event rather than one per move.
        if (event.actionMasked != MotionEvent.ACTION_UP) return false
        // Raw coordinates are screen based, matching getLocationOnScreen in findTarget; when no
        // visible view contains the point, the touched view itself is described.
        val target = findTarget(view, event.rawX.toInt(), event.rawY.toInt()) ?: view
        callback?.onTouch(describe(target))
        return false
    }

    private fun findTarget(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        // Right and bottom edges are exclusive: a view at x 100 with width 50 takes x 100 to 149.
        if (x < location[0] || y < location[1] || x >= location[0] + view.width || y >= location[1] + view.height) {
            return null
        }
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) {
                findTarget(view.getChildAt(i), x, y)?.let { return it }
            }
        }
        return view
    }

    private fun describe(view: View): TouchEvent {
        val touchEvent = TouchEvent(className = view.javaClass.name, touchType = "tap", timestamp = TimeUtils.now())
        val text = (view as? TextView)?.text?.toString()
        // Preference order: non-empty text, then content description, then resource entry name,
        // then the class's simple name.
        when {
            !text.isNullOrEmpty() -> {
                touchEvent.property = text
                touchEvent.propertyType = TouchEvent.PropertyType.TEXT
            }
            view.contentDescription != null -> {
                touchEvent.property = view.contentDescription.toString()
                touchEvent.propertyType = TouchEvent.PropertyType.CONTENT_DESCRIPTION
            }
            view.id != View.NO_ID -> {
                // getResourceEntryName throws when no resource matches the id, so the number
                // itself is used.
                touchEvent.property = try { context.resources.getResourceEntryName(view.id) } catch (e: Exception) { view.id.toString() }
                touchEvent.propertyType = TouchEvent.PropertyType.ID
            }
            else -> {
                touchEvent.property = view.javaClass.simpleName
                touchEvent.propertyType = TouchEvent.PropertyType.CLASS
            }
        }
        return touchEvent
    }
}
