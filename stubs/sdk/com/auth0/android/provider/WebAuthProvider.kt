// Stand-in for Auth0's Android SDK 3.x web login (com.auth0.android:auth0), which no registry serves.
// No browser is opened: start() runs the same OAuth 2.0 authorization-code flow with PKCE against the account's
// domain (Auth0.getDomainUrl): GET <domain>/authorize?response_type=code&client_id&redirect_uri&scope&audience&
// state&code_challenge(S256)&<parameters>, whose redirect (Location: <redirect_uri>?code&state, or ?error&
// error_description) takes the place of the hosted login page, then POST <domain>/oauth/token {grant_type:
// authorization_code, client_id, code, code_verifier, redirect_uri}, whose JSON answer (id_token, access_token,
// token_type, refresh_token, expires_in, scope) becomes the Credentials. The callback runs on the main thread.
package com.auth0.android.provider

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Date
import kotlin.concurrent.thread

object WebAuthProvider {
    @JvmStatic
    fun login(account: Auth0) = Builder(account)

    class Builder internal constructor(private val account: Auth0) {
        private var scheme = "https"
        private var scope = "openid profile email"
        private var audience: String? = null
        private val parameters = mutableMapOf<String, String>()

        fun withScheme(scheme: String) = apply { this.scheme = scheme }
        fun withScope(scope: String) = apply { this.scope = scope }
        fun withAudience(audience: String) = apply { this.audience = audience }
        // Options are dropped here; the SDK styles its Custom Tab with them.
        fun withCustomTabsOptions(options: CustomTabsOptions) = this
        fun withParameters(parameters: Map<String, Any?>) = apply {
            parameters.forEach { (key, value) -> if (value != null) this.parameters[key] = value.toString() }
        }

        fun start(context: Context, callback: Callback<Credentials, AuthenticationException>) {
            val redirectUri = "$scheme://${account.domain}/android/${context.packageName}/callback"
            val main = Handler(Looper.getMainLooper())
            thread(name = "auth0-web-login") {
                val result = runCatching { login(redirectUri) }
                main.post {
                    result.fold(callback::onSuccess) {
                        callback.onFailure(it as? AuthenticationException ?: AuthenticationException("a0.network_error", it.toString(), it))
                    }
                }
            }
        }

        private fun login(redirectUri: String): Credentials {
            val verifier = random(32)
            val state = random(16)
            val challenge = base64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
            val query = (parameters + listOfNotNull("response_type" to "code", "client_id" to account.clientId,
                "redirect_uri" to redirectUri, "scope" to scope, audience?.let { "audience" to it }, "state" to state,
                "code_challenge" to challenge, "code_challenge_method" to "S256"))
                .entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }
            val authorize = URL("${account.getDomainUrl()}authorize?$query").openConnection() as HttpURLConnection
            authorize.instanceFollowRedirects = false
            val location = authorize.getHeaderField("Location")?.let(Uri::parse)
                ?: throw AuthenticationException("a0.invalid_authorize_url", "Authorize answered ${authorize.responseCode} without a redirect")
            location.getQueryParameter("error")?.let { throw AuthenticationException(it, location.getQueryParameter("error_description") ?: it) }
            if (location.getQueryParameter("state") != state) throw AuthenticationException("access_denied", "The received state is invalid.")
            val code = location.getQueryParameter("code") ?: throw AuthenticationException("access_denied", "No authorization code was received.")

            val body = JSONObject(mapOf("grant_type" to "authorization_code", "client_id" to account.clientId, "code" to code,
                "code_verifier" to verifier, "redirect_uri" to redirectUri)).toString()
            val token = URL("${account.getDomainUrl()}oauth/token").openConnection() as HttpURLConnection
            token.requestMethod = "POST"
            token.doOutput = true
            token.setRequestProperty("Content-Type", "application/json")
            token.outputStream.use { it.write(body.toByteArray()) }
            val ok = token.responseCode in 200..299
            val json = JSONObject((if (ok) token.inputStream else token.errorStream).bufferedReader().use { it.readText() })
            if (!ok) throw AuthenticationException(json.optString("error", "a0.invalid_token_response"), json.optString("error_description", "Token answered ${token.responseCode}"))
            // The ID token is used unchecked, while the SDK verifies its signature, issuer,
            // audience and expiry before giving Credentials.
            return Credentials(json.getString("id_token"), json.getString("access_token"), json.optString("token_type", "Bearer"),
                json.optString("refresh_token").ifEmpty { null }, Date(System.currentTimeMillis() + json.optLong("expires_in", 86400) * 1000),
                json.optString("scope").ifEmpty { null })
        }

        private fun random(size: Int) = base64(ByteArray(size).also { SecureRandom().nextBytes(it) })
        private fun base64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
    }
}

class CustomTabsOptions private constructor() {
    class Builder internal constructor() {
        /**
         * The color and title arguments are ignored here, unlike the SDK's builder, which applies
         * them to the Custom Tab.
         */
        fun withToolbarColor(color: Int) = this
        fun showTitle(showTitle: Boolean) = this
        fun build() = CustomTabsOptions()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
