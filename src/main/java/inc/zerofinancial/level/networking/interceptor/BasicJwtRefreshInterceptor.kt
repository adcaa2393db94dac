/*
 * Watches responses from api.lender.example for a refreshToken field. It stores that JWT and its
 * expiry in prefs only when the new token expires later than the saved one. Parsing happens after
 * proceed, and any failure is swallowed, so the caller gets the response unchanged.
 */
package inc.zerofinancial.level.networking.interceptor

import com.auth0.android.jwt.JWT
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

class BasicJwtRefreshInterceptor(private val prefsManager: ZeroPrefsManager) : Interceptor {

    companion object {
        /**
         * Captures the first refreshToken string value up to its closing double quote.
         */
        private val REFRESH_TOKEN_PATTERN = Regex(""""refreshToken"\s*:\s*"([^"]+)"""")
        private const val BODY_PEEK_LIMIT = 1048576L
    }

    @Throws(IOException::class, CloneNotSupportedException::class, JSONException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (request.url.host != "api.lender.example") {
            return response
        }
        try {
            // peekBody copies up to 1048576 bytes without consuming the real body, so downstream
            // readers still see it in full.
            val body = response.peekBody(BODY_PEEK_LIMIT).string()
            val match = REFRESH_TOKEN_PATTERN.find(body) ?: return response
            val refreshJwt = match.groupValues[1]
            val expiresAt = JWT(refreshJwt).expiresAt?.time ?: return response
            val existingExpiresAt = prefsManager.getBasicJwtTokenExpiresAt()
            // With 1700000000000 saved, a token expiring at 1700003600000 replaces it, while an
            // equal or earlier expiry is ignored.
            if (expiresAt > existingExpiresAt) {
                prefsManager.setBasicJwtToken(refreshJwt)
                prefsManager.setBasicJwtTokenExpiresAt(expiresAt)
            }
        } catch (ignored: Throwable) {
        }
        return response
    }
}
