/*
 * Declares an OkHttp interceptor whose interceptRequest does the actual work and may throw
 * IOException, CloneNotSupportedException or JSONException.
 */
package inc.zerofinancial.level.networking.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

interface BaseInterceptor : Interceptor {

    @Throws(IOException::class, CloneNotSupportedException::class, JSONException::class)
    fun interceptRequest(chain: Interceptor.Chain): Response

}
