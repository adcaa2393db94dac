/*
 * Fetches files through the generic download service and writes bytes into the app's private files
 * directory under UUID-based names. Callers collect the body from downloadFileStreamFromUrl, then
 * pass it to saveResponseBodyToDisk, which emits the stored name. Both writes go through Sentry's
 * file output factory, and failures are logged with logDDError rather than thrown.
 */
package inc.zerofinancial.level.manager

import android.content.Context

import inc.zerofinancial.level.data.remote.apiservice.IGenericDownloadAPIService

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

class FileDownloadManagerImpl(
    val context: Context,
    val genericDownloadService: IGenericDownloadAPIService,
    val analyticsManager: AnalyticsManager
) : FileDownloadManager {


    override suspend fun downloadFileStreamFromUrl(url: String): Flow<ResponseBody> {
        // The flow is cold, so the service call runs only when collected, once per collection.
        return flow {
            emit(genericDownloadService.downloadFileStream(url))
        }
    }

    // Emits the saved file's name, or an empty string when saving failed.
    override suspend fun saveResponseBodyToDisk(responseBody: ResponseBody): Flow<String> {
        return flow {
            // Cleared only once the name has been emitted, so the collector otherwise receives an
            // empty string.
            var emitEmpty = true
            try {
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                var saved = true

                val file = File(context.filesDir, UUID.randomUUID().toString())
                try {
                    // Copies in 4096-byte chunks. The read call returns -1 at end of stream, and
                    // only the bytes read are written, because the last chunk is usually shorter.
                    val fileReader = ByteArray(4096)

                    inputStream = responseBody.byteStream()
                    outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)

                    while (true) {
                        val read: Int = inputStream.read(fileReader)

                        if (read == -1) {
                            break
                        }

                        outputStream.write(fileReader, 0, read)
                    }

                    outputStream.flush()
                } catch (e: IOException) {
                    analyticsManager.logDDError(
                        "FileDownloadManager: Error saving response to disk",
                        e
                    )
                    // Makes the finally block skip emitting a name for a partly written file.
                    saved = false
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                    // Emitted only after both streams close. If a close throws an IOException,
                    // this emit is skipped and the outer catch handles it.
                    if (saved) {
                        emit(file.name)
                    }
                }
                if (saved) {
                    emitEmpty = false
                }
            } catch (e: IOException) {
                // Reached when closing a stream fails; emitEmpty is still true here.
                analyticsManager.logDDError(
                    "FileDownloadManager: Error with input/output streams",
                    e
                )
            }
            if (emitEmpty) {
                emit("")
            }
        }
    }

    override fun saveByteArrayToDisk(byteArray: ByteArray): File {
        val file = File(context.filesDir, "${UUID.randomUUID()}-id_photo.jpg")
        return try {
            val fileOutputStream: FileOutputStream =
                SentryFileOutputStream.Factory.create(FileOutputStream(file.path), file.path)
            fileOutputStream.write(byteArray)
            fileOutputStream.close()
            file
        } catch (e: Exception) {
            analyticsManager.logDDError(
                "FileDownloadManager: Error with output stream when saving byte array to disk",
                e
            )
            // The same File is returned on failure, so it may be missing or incomplete.
            file
        }
    }
}
