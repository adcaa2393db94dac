/*
 * Retrofit service that exchanges an Auth0Entity for a backend token at one endpoint. The suspend
 * form is for coroutines, and the Call form is for code that must run a blocking execute().
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.ExchangeToken
import inc.zerofinancial.level.networking.entities.Auth0Entity
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IExchangeToken {

    @POST("/api/v2/customer/token_exchange")
    suspend fun getAuth0ExchangeToken(@Body body: Auth0Entity): Response<ExchangeToken>

    @POST("/api/v2/customer/token_exchange")
    fun getAuth0ExchangeTokenInterceptor(@Body body: Auth0Entity): Call<ExchangeToken>
}
