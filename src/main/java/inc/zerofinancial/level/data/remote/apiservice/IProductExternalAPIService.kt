package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.CreditCardToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface IProductExternalAPIService {
    /**
     * No fixed path: url gives the full target and replaces the base URL for this call.
     */
    @POST
    suspend fun getCreditCardToken(
        @Url url: String,
        @Header("x-avant-authorization") authToken: String,
        @Body body: CreditCardTokenRequestBody
    ): Response<CreditCardToken>
}
