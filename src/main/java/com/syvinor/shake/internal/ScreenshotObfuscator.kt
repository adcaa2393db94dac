/*
 * Paints black rectangles straight onto the given bitmap, changing it in place, and does nothing
 * when no activity is in front.
 */
package com.syvinor.shake.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

/**
 * Paints over the views PrivacyFilters names, in the screenshot of the activity in front.
 */
internal class ScreenshotObfuscator(
    private val privacyFilters: PrivacyFilters,
    private val screenProvider: ScreenProvider,
) {
    private val paint = Paint().apply { color = Color.BLACK }

    fun obfuscate(bitmap: Bitmap) {
        val root = screenProvider.getActivityReference().get()?.window?.decorView ?: return
        // Each view is placed at its screen position minus the root's, so a root at (0, 63) and a
        // view at (40, 200) give a rectangle starting at (40, 137).
        val rootLocation = IntArray(2).also { root.getLocationOnScreen(it) }
        val canvas = Canvas(bitmap)
        paintIgnored(root, canvas, rootLocation)
    }

    private fun paintIgnored(view: View, canvas: Canvas, rootLocation: IntArray) {
        if (view.visibility == View.VISIBLE && privacyFilters.isIgnoredView(view)) {
            val position = ViewPosition(view, null)
            val left = (position.x - rootLocation[0]).toFloat()
            val top = (position.y - rootLocation[1]).toFloat()
            canvas.drawRect(left, top, left + view.width, top + view.height, paint)
            // The rectangle covers the children too, so the walk stops here.
            return
        }
        // A view that is not visible is not painted, but its children are still visited when it is
        // a group.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) paintIgnored(view.getChildAt(i), canvas, rootLocation)
        }
    }
}
