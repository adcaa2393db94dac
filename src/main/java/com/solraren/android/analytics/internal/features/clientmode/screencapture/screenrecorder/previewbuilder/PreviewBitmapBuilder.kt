package com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

/** Collects horizontal strips of captures and stacks them into one preview image. */
internal class PreviewBitmapBuilder(private val config: Bitmap.Config = Bitmap.Config.ARGB_8888) {

    private val strips = ArrayList<Bitmap>()

    /** Copies [sourceRect] of [sourceBitmap], clipped to the bitmap; an empty area adds nothing. */
    fun append(sourceBitmap: Bitmap, sourceRect: Rect) {
        val rect = Rect(sourceRect)
        if (!rect.intersect(0, 0, sourceBitmap.width, sourceBitmap.height) || rect.isEmpty) return
        strips.add(Bitmap.createBitmap(sourceBitmap, rect.left, rect.top, rect.width(), rect.height()))
    }

    /** The strips one below the other, as wide as the widest; null when none was appended. */
    fun build(): Bitmap? {
        if (strips.isEmpty()) return null
        val result = Bitmap.createBitmap(strips.maxOf { it.width }, strips.sumOf { it.height }, config)
        val canvas = Canvas(result)
        var top = 0
        strips.forEach {
            canvas.drawBitmap(it, 0f, top.toFloat(), null)
            top += it.height
        }
        return result
    }
}
