package com.solraren.android.analytics.internal.features.viewbitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view into a new bitmap of its size (at least 1×1). */
internal class ViewBitmapCapturer(private val config: Bitmap.Config = Bitmap.Config.ARGB_8888) {

    fun capture(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), config)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
