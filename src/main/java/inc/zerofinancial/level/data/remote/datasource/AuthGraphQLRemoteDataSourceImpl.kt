/*
 * Builds the request bodies for token calls and hands them to the injected auth API service,
 * returning each Retrofit Response as it comes so callers check the status and body. Password
 * logins and refreshes carry the OAuth-style grant_type values "password" and "refresh_token". The
 * suspend methods are for coroutine callers. authSync and refreshToken instead block the calling
 * thread on Call.execute(), which fits code running outside a coroutine, and they must not run on
 * Android's main thread.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IAuthGraphQLAPIService
import inc.zerofinancial.level.data.remote.requests.UserAuthCredential
import inc.zerofinancial.level.data.remote.requests.UserAuthRefreshCredential
import inc.zerofinancial.level.data.remote.requests.UserAuthRevokeCredential
import inc.zerofinancial.level.data.remote.requests.UserCredential
import inc.zerofinancial.level.data.remote.responses.AuthToken
import inc.zerofinancial.level.data.remote.responses.AuthTokenGraphQL
import inc.zerofinancial.level.data.repositories.auth.IAuthGraphQLRemoteDataSource
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class AuthGraphQLRemoteDataSourceImpl @Inject constructor(
    private val authAPIService: IAuthGraphQLAPIService,
) : IAuthGraphQLRemoteDataSource {

    /**
     * This overload sends only email and password, with no grant type or client id. Its reply is
     * typed as AuthTokenGraphQL rather than AuthToken.
     */
    override suspend fun auth(email: String, password: String): Response<AuthTokenGraphQL> =
        authAPIService.auth(UserCredential(email, password))

    override suspend fun auth(
        email: String,
        password: String,
        clientId: String
    ): Response<AuthToken> {
        return authAPIService.auth(
            UserAuthCredential(
                grantType = "password",
                clientId = clientId,
                email = email,
                password = password
            )
        )
    }

    @Throws(IOException::class)
    override fun authSync(
        email: String,
        password: String,
        clientId: String
    ): Response<AuthToken> {
        // execute() runs the request on the current thread. A network failure surfaces as the
        // declared IOException, while an HTTP error status still comes back as a normal Response.
        return authAPIService.authSync(
            UserAuthCredential(
                grantType = "password",
                clientId = clientId,
                email = email,
                password = password
            )
        ).execute()
    }

    /**
     * The access token goes in the token field. Because the result is Response<Unit>, callers can
     * only read the status.
     */
    override suspend fun revoke(
        accessToken: String,
        clientId: String
    ): Response<Unit> =
        authAPIService.revoke(
            UserAuthRevokeCredential(
                token = accessToken,
                clientId = clientId
            )
        )

    @Throws(IOException::class)
    override fun refreshToken(
        refreshToken: String,
        clientId: String
    ): Response<AuthToken> {
        // The refresh token replaces email and password here. The blocking execute() lets this run
        // where no coroutine is available.
        return authAPIService.refreshToken(
            UserAuthRefreshCredential(
                grantType = "refresh_token",
                clientId = clientId,
                refreshToken = refreshToken
            )).execute()
    }
}
