/*
 * Rewrites each outgoing request's URL to a backend chosen from its path, then proceeds and logs
 * the outcome. The host is either a fixed name or a value read from the prefs manager. The scheme
 * is forced to https, and credit score paths also get a fixed path. Because the class extends
 * BaseInterceptorImpl, a failed proceed becomes a 1024 response.
 */
package inc.zerofinancial.level.networking.interceptor

import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroAppSyncManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

class BaseURLGraphQLInterceptorImpl(
    val appSyncManager: ZeroAppSyncManager,
    val sharedStateManager: ZeroSharedStateManager,
    val prefsManager: ZeroPrefsManager,
    analyticsManager: AnalyticsManager
) : BaseInterceptorImpl(analyticsManager) {

    @Throws(IOException::class, CloneNotSupportedException::class, JSONException::class)
    override fun interceptRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var originalPath = request.url.encodedPath
        // Any path containing credit/score, such as /v1/credit/score/latest, is replaced wholesale
        // by /api/external/v3.1/credit/score, and all other paths are kept unchanged.
        var encodedPath = if (originalPath.contains("credit/score")) "/api/external/v3.1/credit/score" else originalPath
        // Branches are tested from top to bottom and the first match wins, so a path matching none
        // of them goes to the GraphQL host from prefs.
        val host = when {
            originalPath.contains("graphql/apply") -> "www.lender.example"
            originalPath.contains("api/devices/gcm") || originalPath.contains("api/v1/customer_notification_category") -> prefsManager.getBaseNotificationsUrl()
            originalPath.contains("credit/score") -> prefsManager.getBaseSavvyScoreUrl()
            originalPath.contains("api/v1/rewards") -> "card-account-service" + prefsManager.getBaseRewardsUrl()
            originalPath.contains("/api/tokens") -> "mobile-banking.lender.example"
            else -> prefsManager.getHostGraphQL()
        }

        // The query string and other URL parts come from the original URL, since only the scheme,
        // host and path are set.
        val newUrl = request.url.newBuilder()
            .scheme("https")
            .host(host)
            .encodedPath(encodedPath)
            .build()

        val newRequest = request.newBuilder()
            .url(newUrl)
            .build()

        val response = chain.proceed(newRequest)
        // Only the method, URL and status code are logged, never the body.
        analyticsManager.logDDDebug(
            "A ${newRequest.method} request to ${newRequest.url} finished with ${response.code}",
            attributes = mapOf(
                "android-url-method" to newRequest.method,
                "android-url-path" to newRequest.url,
                "android-url-response-code" to response.code
            )
        )

        return response
    }
}
