/*
 * Retrofit service that lists the user's cards and sets a card's PIN, both as suspend calls
 * returning raw Responses.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.networking.entities.CardEntity
import inc.zerofinancial.level.networking.entities.CardsResponseEntity
import inc.zerofinancial.level.networking.entities.PostPinEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ICardsAPIService {
    @GET("/processor/v1/cards/list/")
    suspend fun getCards(): Response<CardsResponseEntity>

    /**
     * Retrofit URL-encodes cardUUID before substituting it into the path.
     */
    @POST("/processor/v1/cards/{cardUUID}/pin/set/")
    suspend fun setCardPin(
        @Path("cardUUID") cardUUID: String,
        @Body body: PostPinEntity
    ): Response<CardEntity>
}
