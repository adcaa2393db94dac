/*
 * Declares the remote user calls: exchanging Auth0 credentials for a token, loading the logged-in
 * user and its tokens, and updating or verifying email and profile. Every call returns the raw
 * Retrofit Response, so callers must check success and body themselves.
 */
package inc.zerofinancial.level.data.repositories.user

import inc.zerofinancial.level.data.remote.responses.ExchangeToken
import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.data.remote.responses.UpdateProfile
import inc.zerofinancial.level.data.remote.responses.User
import inc.zerofinancial.level.networking.entities.Auth0Entity
import inc.zerofinancial.level.networking.entities.PostUpdateEmailEntity
import inc.zerofinancial.level.networking.entities.PostVerifyEmailEntity

import java.io.IOException

import retrofit2.Response

interface IUserRemoteDataSource {
   /**
    * Blocking counterpart of getAuth0ExchangeToken: being non-suspending, it can be called outside
    * a coroutine, and it declares IOException for callers to handle.
    */
   @Throws(IOException::class)
   fun getAuth0ExchangeTokenInterceptor(auth0Entity: Auth0Entity): Response<ExchangeToken>
   suspend fun getAuth0ExchangeToken(auth0Entity: Auth0Entity): Response<ExchangeToken>
   suspend fun getLoginUser(): Response<User>
   suspend fun getTokens(): Response<List<Token>>
   suspend fun updateUserEmail(updateEntity: PostUpdateEmailEntity): Response<User>
   suspend fun verifyUserEmail(verifyEntity: PostVerifyEmailEntity): Response<User>
   suspend fun updateUserProfile(type: String): Response<UpdateProfile>
}
