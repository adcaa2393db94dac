package com.syvinor.shake.internal

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

internal object ScreenCapture {
    /**
     * Draws the activity's window into a bitmap of the window's size.
     */
    @JvmStatic
    fun capture(activity: Activity?): Bitmap {
        val root = activity?.window?.decorView ?: throw IllegalStateException("No activity to capture")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }
}
