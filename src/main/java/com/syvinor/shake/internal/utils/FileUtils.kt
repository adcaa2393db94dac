/*
 * Groups static file helpers: decoding bitmaps, resolving MIME types, names and sizes from files
 * or content URIs, copying files and URIs by streaming bytes, and recursive deletion. Most
 * failures are caught and logged through ShakeLog, and the method then returns null, zero or false
 * instead of throwing.
 */
package com.syvinor.shake.internal.utils

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal object FileUtils {

    @JvmStatic
    fun decodeBitmap(path: String?): Bitmap? {
        // decodeFile itself returns null for undecodable data, and the catch covers only thrown
        // errors.
        return try {
            BitmapFactory.decodeFile(path)
        } catch (e: Exception) {
            e.printStackTrace()
            ShakeLog.error("Failed loading image from storage", e)
            null
        }
    }

    @JvmStatic
    fun getMimeType(file: File): String? {
        val extension = getFileExtension(file)
        // The lookup uses only the extension and never inspects the content, and an unknown
        // extension yields null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    @JvmStatic
    fun fileExists(path: String): Boolean {
        // Any exception is swallowed and reported as the file not existing.
        try {
            if (File(path).exists()) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }

    @JvmStatic
    fun getFileExtension(file: File): String {
        // This is the text after the last dot, empty if there is none, so archive.tar.gz gives gz.
        return file.extension
    }

    @JvmStatic
    fun getFileSize(context: Context, uri: Uri): Long {
        // Stays 0 for non-content URIs such as file paths, when the query finds no row, or when it
        // throws.
        var fileSize: Long = 0
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            try {
                context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                    }
                }
            } catch (e: Exception) {
                ShakeLog.error("Failed fetching file size", e)
            }
        }
        return fileSize
    }

    @JvmStatic
    fun copyFile(src: File, dst: File, delete: Boolean = false): Boolean {
        try {
            // The same path means there is nothing to copy, and returning early avoids truncating
            // the source by opening it for writing.
            if (src == dst) return true
            if (!dst.exists()) {
                dst.createNewFile()
            }

            val inChannel = FileInputStream(src)
            val outChannel = FileOutputStream(dst)

            // Copies in 1 KB chunks, and read returns -1 at end of stream, which ends the loop.
            val bufferLength = 1024
            val buffer = ByteArray(bufferLength)
            var len: Int
            while (inChannel.read(buffer).also { len = it } > 0) {
                outChannel.write(buffer, 0, len)
            }

            inChannel.close()
            outChannel.close()

            // Deleting after a successful copy turns the copy into a move.
            if (delete) {
                src.delete()
            }

            return true
        } catch (e: Exception) {
            ShakeLog.error("Failed copying file", e)
            return false
        }
    }

    /**
     * Uses the same chunked copy as copyFile but reads from a ContentResolver stream, and a null
     * stream throws at the !! and is reported as false.
     */
    fun copyUriToFile(app: Application, uri: Uri, outputFile: File): Boolean {
        try {
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            val inChannel = app.contentResolver.openInputStream(uri)
            val outChannel = FileOutputStream(outputFile)

            val bufferLength = 1024
            val buffer = ByteArray(bufferLength)
            var len: Int
            while (inChannel!!.read(buffer).also { len = it } > 0) {
                outChannel.write(buffer, 0, len)
            }

            inChannel.close()
            outChannel.close()
            return true
        } catch (e: Exception) {
            ShakeLog.error("Failed to copy uri", e)
            return false
        }
    }

    @JvmStatic
    fun deleteRecursively(file: File?, skipParent: Boolean): Boolean {
        if (file == null) return true
        if (!file.exists()) return true

        if (file.isDirectory) {
            val children = file.list()
            if (children != null) {
                for (child in children) {
                    val success = deleteRecursively(File(file, child), false)
                    if (!success) {
                        return false
                    }
                }
            }
        }

        if (!skipParent) {
            return file.delete()
        }

        return true
    }

    @JvmStatic
    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? {
        var displayName: String? = null

        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            try {
                context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                    displayName = if (cursor != null && cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                ShakeLog.error("Failed fetching file name", e)
            }
        }

        // Fallback for non-content URIs or failed lookups takes the last path segment, so
        // /storage/x/report.pdf gives report.pdf.
        if (displayName == null) {
            val uriPath = uri.path!!
            val cut = uriPath.lastIndexOf('/')
            displayName = if (cut != -1) {
                uriPath.substring(cut + 1)
            } else {
                uriPath
            }
        }

        return displayName
    }

    @JvmStatic
    fun getContentMimeType(application: Application, uri: Uri?): String? {
        // A null uri throws at the !!.
        return application.contentResolver.getType(uri!!)
    }
}
