package com.syvinor.shake.internal.view

import android.view.View

internal object ViewUtils {
    /**
     * True when view is root itself or lies somewhere below it.
     */
    @JvmStatic
    fun isInHierarchy(root: View, view: View): Boolean {
        var current: Any? = view
        while (current is View) {
            if (current === root) return true
            current = current.parent
        }
        return false
    }
}
