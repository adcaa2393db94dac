package inc.zerofinancial.level.networking.interceptor

import inc.zerofinancial.level.manager.AnalyticsManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response (method, URL, code, duration and bodies) to the remote log.
 * Headers are left out, so no token reaches the log.
 */
class RemoteLoggingInterceptorImpl(analyticsManager: AnalyticsManager) :
    BaseInterceptorImpl(analyticsManager), RemoteLoggingInterceptor {

    companion object {
        private const val MAX_LINE_SIZE = 1000
        private const val BODY_PEEK_LIMIT = 1048576L
    }

    override fun interceptRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()
        analyticsManager.logDDDebug(logRequest(request, true))
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        // peekBody leaves the body unread for the caller.
        val body = response.peekBody(BODY_PEEK_LIMIT).string()
        analyticsManager.logDDDebug(logResponse(request, response, body, duration, true))
        return response
    }

    override fun logRequest(request: Request, limitLineSize: Boolean): String {
        // A one-shot body can be written only once, so it is not read here.
        val body = request.body?.takeUnless { it.isOneShot() }?.let { Buffer().apply { it.writeTo(this) }.readUtf8() }
        return limit("--> ${request.method} ${request.url}\n${body.orEmpty()}", limitLineSize)
    }

    override fun logResponse(
        request: Request,
        response: Response,
        responseBodyString: String,
        duration: Long,
        limitLineSize: Boolean
    ): String = limit("<-- ${response.code} ${request.method} ${request.url} (${duration}ms)\n$responseBodyString", limitLineSize)

    private fun limit(text: String, limitLineSize: Boolean) =
        if (limitLineSize) text.lines().joinToString("\n") { it.take(MAX_LINE_SIZE) } else text
}
