/*
 * Handles PDF data as base64 text. It encodes a bitmap to base64, builds a path in the public
 * Downloads folder, decodes base64 into a file there, and sends a file to another app through a
 * FileProvider URI. The methods share no state; a caller can pass the path from getFilePath to
 * createFile and the matching File to shareFile.
 */
package inc.zerofinancial.level.core.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ZeroPdfUtils {
    fun convertBitmapToBase64(bitmap: Bitmap): String? {
        return try {
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line
            // breaks into the encoded text.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b: ByteArray = baos.toByteArray()
            Base64.encodeToString(b, Base64.DEFAULT)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun getFile(filename: String): File {
        return File(getFilePath(filename = filename))
    }

    fun getFilePath(filename: String): String {
        // An empty child name resolves to the Downloads directory itself; mkdirs then makes sure
        // it exists before the path is joined.
        val newDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "")

        if (newDir.exists()) {
            newDir.delete()
        }

        newDir.mkdirs()
        return "${newDir.absolutePath}/$filename"
    }

    fun createFile(base64: String, filePath: String) {
        try {
            val decodedBytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
            // The stream overwrites rather than appends and is wrapped by Sentry's file
            // instrumentation. Only IOException is caught, so an IllegalArgumentException from
            // decoding malformed base64 reaches the caller.
            val fos = SentryFileOutputStream.Factory.create(FileOutputStream(filePath, false), filePath, false)
            fos.write(decodedBytes)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
        }
    }

    fun shareFile(context: Context, pdfFile: File, authority: String) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        val uri = FileProvider.getUriForFile(context, authority, pdfFile)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(intent)
    }
}
