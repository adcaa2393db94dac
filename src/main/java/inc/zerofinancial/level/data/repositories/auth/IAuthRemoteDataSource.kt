/*
 * Declares the REST auth calls. These are a suspending password login that returns a Retrofit
 * response, and an Auth0 exchange-token request in two forms: a blocking one that returns a Result
 * directly and a suspending one that delivers Results through a Flow.
 */
package inc.zerofinancial.level.data.repositories.auth

import inc.zerofinancial.level.data.remote.responses.AuthToken
import inc.zerofinancial.level.data.remote.responses.ExchangeToken
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.Auth0Entity

import java.io.IOException

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

interface IAuthRemoteDataSource {
    suspend fun auth(
        email: String,
        password: String,
        clientId: String
    ): Response<AuthToken>
    @Throws(IOException::class)
    fun getAuth0ExchangeTokenInterceptor(auth0Entity: Auth0Entity): Result<ExchangeToken>
    suspend fun getAuth0ExchangeToken(auth0Entity: Auth0Entity): Flow<Result<ExchangeToken>>
}
