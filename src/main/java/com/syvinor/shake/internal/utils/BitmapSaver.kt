package com.syvinor.shake.internal.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

internal object BitmapSaver {
    /**
     * Writes the bitmap as JPEG, or as PNG when the file name ends in .png.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File, quality: Int) {
        file.parentFile?.mkdirs()
        val format = if (file.extension.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
    }

    /**
     * Decodes the image at about the given size: the largest power-of-two sample size that keeps
     * both sides at or above the target.
     */
    @JvmStatic
    fun decodeScaledBitmap(path: String, width: Int, height: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return BitmapFactory.decodeFile(path, options) ?: throw IllegalArgumentException("Cannot decode $path")
    }
}
