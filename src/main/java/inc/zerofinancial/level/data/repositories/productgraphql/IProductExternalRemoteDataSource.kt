/*
 * Declares a call to a payment gateway whose URL is passed on each call, exchanging a user token
 * and request body for a credit card token.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenRequestBody
import inc.zerofinancial.level.data.remote.responses.CreditCardToken

import retrofit2.Response

interface IProductExternalRemoteDataSource {

    suspend fun getCreditCardToken(
        paymentGatewayUrl: String,
        userToken: String,
        requestBody: CreditCardTokenRequestBody
    ): Response<CreditCardToken>
}
