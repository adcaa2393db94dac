/*
 * Declares Retrofit suspend calls that load a user record, fetch tokens, verify or change an email
 * address, and update a profile section chosen by type.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.data.remote.responses.UpdateProfile
import inc.zerofinancial.level.data.remote.responses.UpdateUserProfileEntity
import inc.zerofinancial.level.data.remote.responses.User
import inc.zerofinancial.level.networking.entities.PostUpdateEmailEntity
import inc.zerofinancial.level.networking.entities.PostVerifyEmailEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IUserAPIService {

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, unlike the
     * other calls here.
     */
    @GET("auth/v1/users/")
    suspend fun getLoginUser(): Response<User>

    @GET("/api/tokens")
    suspend fun fetchTokens(): Response<List<Token>>

    @POST("/auth/v1/users/verify/email")
    suspend fun verifyUserEmail(
        @Body body: PostVerifyEmailEntity
    ): Response<User>

    @POST("/auth/v1/users/update/email")
    suspend fun updateUserEmail(
        @Body body: PostUpdateEmailEntity
    ): Response<User>

    /**
     * The type string is inserted as a path segment. When no body is passed, the Kotlin default
     * sends a freshly built UpdateUserProfileEntity.
     */
    @POST("/api/v2/customer/ciam/{type}")
    suspend fun updateUserProfile(
        @Path("type") type: String,
        @Body body: UpdateUserProfileEntity = UpdateUserProfileEntity()
    ): Response<UpdateProfile>
}
