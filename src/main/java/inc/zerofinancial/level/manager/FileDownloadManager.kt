/*
 * Declares downloading a response body from a URL as a flow, and saving bodies or byte arrays to
 * files.
 */
package inc.zerofinancial.level.manager

import java.io.File

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

interface FileDownloadManager {
    suspend fun downloadFileStreamFromUrl(url: String): Flow<ResponseBody>
    suspend fun saveResponseBodyToDisk(responseBody: ResponseBody): Flow<String>
    fun saveByteArrayToDisk(byteArray: ByteArray): File
}
