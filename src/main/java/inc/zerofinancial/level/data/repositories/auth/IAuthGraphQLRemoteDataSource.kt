/*
 * Declares GraphQL-side auth calls that return Retrofit responses for callers to check. Password
 * login comes in suspending and blocking forms that take a client id, and as a suspending overload
 * without one that yields a GraphQL token. Refresh is blocking and revoke suspends.
 */
package inc.zerofinancial.level.data.repositories.auth

import inc.zerofinancial.level.data.remote.responses.AuthToken
import inc.zerofinancial.level.data.remote.responses.AuthTokenGraphQL

import java.io.IOException

import retrofit2.Response

interface IAuthGraphQLRemoteDataSource {
    suspend fun auth(
        email: String,
        password: String,
        clientId: String
    ): Response<AuthToken>

    @Throws(IOException::class)
    fun authSync(
        email: String,
        password: String,
        clientId: String
    ): Response<AuthToken>

    suspend fun auth(
        email: String,
        password: String
    ): Response<AuthTokenGraphQL>

    @Throws(IOException::class)
    fun refreshToken(refreshToken: String, clientId: String): Response<AuthToken>

    suspend fun revoke(accessToken: String, clientId: String): Response<Unit>
}
