/*
 * An OkHttp interceptor that can also render a request, or a response with its body text and
 * duration, as a string, optionally limiting line size.
 */
package inc.zerofinancial.level.networking.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Intercept remote API request and response.
 */
interface RemoteLoggingInterceptor : Interceptor {

  fun logRequest(
    request: Request,
    limitLineSize: Boolean,
  ): String

  fun logResponse(
    request: Request,
    response: Response,
    responseBodyString: String,
    duration: Long,
    limitLineSize: Boolean
  ): String
}
