/*
 * Declares the remote card calls as suspending Retrofit requests: one fetches all cards together
 * with tracker data, and one sets a single card's PIN by its UUID.
 */
package inc.zerofinancial.level.data.repositories.cards

import inc.zerofinancial.level.networking.entities.CardEntity
import inc.zerofinancial.level.networking.entities.CardsResponseEntity
import inc.zerofinancial.level.networking.entities.PostPinEntity

import retrofit2.Response

interface ICardsRemoteDataSource {
    suspend fun getCards(): Response<CardsResponseEntity>

    suspend fun setCardPin(cardUUID: String, body: PostPinEntity): Response<CardEntity>
}
