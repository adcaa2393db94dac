/*
 * Retrofit service for token traffic against the OAuth-style token endpoints. Suspend methods
 * serve coroutine callers. The Call variants are for code that cannot suspend and must run
 * execute() or enqueue() itself.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.UserAuthCredential
import inc.zerofinancial.level.data.remote.requests.UserAuthRefreshCredential
import inc.zerofinancial.level.data.remote.requests.UserAuthRevokeCredential
import inc.zerofinancial.level.data.remote.requests.UserCredential
import inc.zerofinancial.level.data.remote.responses.AuthToken
import inc.zerofinancial.level.data.remote.responses.AuthTokenGraphQL
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IAuthGraphQLAPIService {
    @POST("/o/token")
    suspend fun auth(@Body body: UserAuthCredential): Response<AuthToken>

    @POST("/o/token")
    fun authSync(@Body body: UserAuthCredential): Call<AuthToken>

    @POST("/o/token")
    fun refreshToken(@Body body: UserAuthRefreshCredential): Call<AuthToken>

    /**
     * This overloads auth by parameter type: it posts to the login endpoint instead of /o/token
     * and parses the GraphQL token shape.
     */
    @POST("/api/v2/customer/login")
    suspend fun auth(@Body body: UserCredential): Response<AuthTokenGraphQL>

    /**
     * Unlike the others, this path has no leading slash, so it resolves under the base URL's path.
     * Response<Unit> means only the status matters.
     */
    @POST("o/revoke_token")
    suspend fun revoke(@Body body: UserAuthRevokeCredential): Response<Unit>
}
