/*
 * Passes card listing and PIN setting straight through to the cards API service and returns each
 * Retrofit Response without checking status or body, so callers handle errors.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.ICardsAPIService
import inc.zerofinancial.level.data.repositories.cards.ICardsRemoteDataSource
import inc.zerofinancial.level.networking.entities.CardEntity
import inc.zerofinancial.level.networking.entities.CardsResponseEntity
import inc.zerofinancial.level.networking.entities.PostPinEntity
import javax.inject.Inject
import retrofit2.Response

class CardsRemoteDataSourceImpl @Inject constructor(
    private val apiService: ICardsAPIService
) : ICardsRemoteDataSource {

    override suspend fun getCards(): Response<CardsResponseEntity> = apiService.getCards()

    /**
     * The card UUID and PIN entity reach the service unchanged, with no checks in this layer.
     */
    override suspend fun setCardPin(
        cardUUID: String,
        body: PostPinEntity
    ): Response<CardEntity> = apiService.setCardPin(cardUUID,body)
}
