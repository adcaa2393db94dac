/*
 * Wraps an interceptor's request handling so that any exception from interceptRequest is logged
 * through the analytics manager and replaced by a response, rather than propagating up the OkHttp
 * chain. Subclasses implement only interceptRequest, and OkHttp calls intercept, which delegates
 * to it and catches failures.
 */
package inc.zerofinancial.level.networking.interceptor

import android.system.ErrnoException
import inc.zerofinancial.level.manager.AnalyticsManager
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Subclasses receive analyticsManager through this constructor and can also use it for their own
 * logging.
 */
abstract class BaseInterceptorImpl(val analyticsManager: AnalyticsManager) : BaseInterceptor {

    // Failures are logged and turned into a synthetic response with code 1024 instead of being thrown.
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return interceptRequest(chain)
        } catch (e: SocketTimeoutException) {
            var logMessage = "Okhttp3: failed to connect socket timeout -> ${e.localizedMessage}"
            analyticsManager.logDDError(logMessage)
            // The body is the JSON text {} so code that parses it finds an empty object instead of
            // failing, and the message carries the logged text.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body("{}".toResponseBody(null))
                .message(logMessage)
                .code(1024)
                .build()
        } catch (e: ErrnoException) {
            // ErrnoException is not an IOException, so without this clause it would fall through
            // to the Throwable catch.
            var logMessage = "Okhttp3: connection refused -> ${e.localizedMessage}"
            analyticsManager.logDDError(logMessage)
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body("{}".toResponseBody(null))
                .message(logMessage)
                .code(1024)
                .build()
        } catch (e: UnknownHostException) {
            var logMessage = "Okhttp3: unknown host name -> ${e.localizedMessage}"
            analyticsManager.logDDError(logMessage)
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body("{}".toResponseBody(null))
                .message(logMessage)
                .code(1024)
                .build()
        } catch (e: IOException) {
            var logMessage = "Okhttp3: unknown IOException -> ${e.localizedMessage}"
            analyticsManager.logDDError(logMessage)
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body("{}".toResponseBody(null))
                .message(logMessage)
                .code(1024)
                .build()
        } catch (e: Throwable) {
            // Catches everything else, including Errors and RuntimeExceptions, so a failure of any
            // type from interceptRequest ends here as a 1024 response.
            var logMessage = "Okhttp3: unknown error -> ${e.localizedMessage}"
            analyticsManager.logDDError(logMessage)
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body("{}".toResponseBody(null))
                .message(logMessage)
                .code(1024)
                .build()
        }
    }
}
