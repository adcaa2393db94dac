package com.syvinor.shake.internal.helpers

import android.os.SystemClock
import android.view.View

/**
 * Passes on a click only when the previous one is at least a second old, so a double tap acts
 * once.
 */
internal class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < 1000) return
        lastClickTime = now
        onSafeClick(v)
    }
}
