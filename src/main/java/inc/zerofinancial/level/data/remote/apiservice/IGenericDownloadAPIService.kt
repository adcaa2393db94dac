/*
 * Downloads from any URL; @Streaming returns the body unbuffered, so the caller must read and
 * close it.
 */
package inc.zerofinancial.level.data.remote.apiservice

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface IGenericDownloadAPIService {
    @Streaming
    @GET
    suspend fun downloadFileStream(@Url fileUrl : String) : ResponseBody
}
