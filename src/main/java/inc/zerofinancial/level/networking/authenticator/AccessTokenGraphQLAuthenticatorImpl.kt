/*
 * Responds to OkHttp authentication challenges without ever retrying the request. For the partner
 * API host, it clears the stored Basic JWT, posts a forced-logout signal and logs the event.
 * Challenges from any other host are declined and nothing else is done.
 */
package inc.zerofinancial.level.networking.authenticator

import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroAppSyncManager
import inc.zerofinancial.level.manager.ZeroPrefsManager

import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenGraphQLAuthenticatorImpl(
    val appSyncManager: ZeroAppSyncManager,
    val prefsManager: ZeroPrefsManager,
    val analyticsManager: AnalyticsManager,
) : AccessTokenGraphQLAuthenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp give up and pass the challenged response back to the caller.
        if (response.request.url.host != "api.partner.example") return null

        prefsManager.clearBasicJwt()
        appSyncManager.forceLogoutStream.postValue(Unit)
        analyticsManager.logDDInfo("401 from api.partner.example — cleared Basic JWT and triggering logout.")
        return null
    }
}
