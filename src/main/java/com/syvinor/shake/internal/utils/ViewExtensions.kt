/*
 * Wraps a click callback in SafeClickListener and installs it as the view's click listener.
 */
package com.syvinor.shake.internal.utils

import android.view.View
import com.syvinor.shake.internal.helpers.SafeClickListener

internal fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
