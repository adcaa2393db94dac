/*
 * Adds client identification and auth headers to each request before passing it on, and
 * BaseInterceptorImpl handles any failures. Header values are read from the prefs manager on every
 * call, except the User-Agent, which is built once from the OS version and device name.
 */
package inc.zerofinancial.level.networking.interceptor

import android.content.Context
import inc.zerofinancial.level.core.helpers.ZeroDeviceInfoHelper
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroAppSyncManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

class HeaderGraphQLInterceptorImpl(
    val context: Context,
    val prefsManager: ZeroPrefsManager,
    val appSyncManager: ZeroAppSyncManager,
    analyticsManager: AnalyticsManager
) : BaseInterceptorImpl(analyticsManager) {

    companion object {
        /**
         * Computed once when the companion is initialised, so the OS and device values are read a
         * single time per process.
         */
        private val USER_AGENT_VALUE = "lender/4.6.9 (inc.zerofinancial.level; build:5616; Android ${ZeroDeviceInfoHelper.getOsVersion()}; ${ZeroDeviceInfoHelper.getDeviceName()})"
        const val CLIENT_ID = "client_id"
        const val USER_AGENT = "User-Agent"
        const val X_DEVICE_AD_ID = "X-Device-Ad-Id"

        const val X_AVANT_TOKEN = "X-Avant-Token"
        const val TOKEN_EXCHANGE_PATH= "/api/v2/customer/token_exchange"
        const val X_DEVICE_ID = "X-Device-Id"

    }

    @Throws(IOException::class, CloneNotSupportedException::class, JSONException::class)
    override fun interceptRequest(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // addHeader appends, so if the request already has a header with the same name, that
        // header is kept and a second value is added.
        val newRequest = originalRequest.newBuilder()
            .addHeader(CLIENT_ID, prefsManager.getClientId())
            .addHeader("client-version", prefsManager.getClientVersionId())
            .addHeader(USER_AGENT, USER_AGENT_VALUE)
            .addHeader(X_DEVICE_AD_ID, prefsManager.getDeviceAdId().toString())
            .addHeader(X_DEVICE_ID,prefsManager.getFirebaseInstanceID()?:"")
            .apply {
                // Only an exact match skips the token: the encoded path excludes the query, but a
                // trailing slash makes the path differ, and then the token is added.
                if (originalRequest.url.encodedPath != TOKEN_EXCHANGE_PATH) {
                    addHeader(X_AVANT_TOKEN, prefsManager.getBasicJwtToken()?:"")
                }
            }
            .build()

        return chain.proceed(newRequest)
    }
}
