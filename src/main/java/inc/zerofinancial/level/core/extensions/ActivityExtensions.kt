/*
 * Thin Activity-level wrappers that hand keyboard and focus work to the Context helpers, which
 * need a concrete View. Hiding and showing act only on the view that currently has focus.
 * xClearFocusIfNeeded dismisses the keyboard when a touch lands outside a focused EditText, and
 * xWindowSize reads the default display's metrics.
 */
package inc.zerofinancial.level.core.extensions

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

fun Activity.xHideKeyboard() {
    // Check if no view has focus:
    val view = this.currentFocus ?: View(this)
    // Nothing happens when no view has focus.
    this.currentFocus?.let { xHideKeyboard(it) }
}

fun Activity.xShowKeyboard() {
    // Check if no view has focus:
    val view = this.currentFocus ?: View(this)
    this.currentFocus?.let { xShowKeyboard(it) }
}

fun Activity.xSetSoftInputMode(mode: Int) = window?.setSoftInputMode(mode)

fun Activity.xClearFocusIfNeeded(view: View?, event: MotionEvent) {
    if (view !is EditText) {
        return
    }

    if (view is EditText) {
        val outRect = Rect()
        view.getGlobalVisibleRect(outRect)
        // Touches inside the field's visible rectangle keep the keyboard and focus.
        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            xHideKeyboard(view)
            view.clearFocus()
        }
    }
}

val Activity.xWindowSize: DisplayMetrics
    get() {
        val display = this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        return outMetrics
    }
