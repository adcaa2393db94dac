/*
 * Implements the card repository over a factory that holds the local and remote card sources. The
 * PIN change is a cold flow that emits Loading(true), takes the first primary card from the
 * database, posts the PIN remotely, re-fetches all cards and stores them locally, then emits
 * Success and Loading(false). A missing card, or a failed or empty response, emits one Error
 * instead and skips the remaining steps.
 */
package inc.zerofinancial.level.data.repositories.cards

import inc.zerofinancial.level.data.local.entities.RoomCard
import inc.zerofinancial.level.domain.repositories.ICardsRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.PostPinEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardsDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: ICardsDataSourceFactory
) : ICardsRepository {

    // Sets the PIN of the primary card, then refreshes the locally stored cards.
    override suspend fun setPrimaryCardPin(
        pin: String
    ): Flow<Result<Unit>> = flow {
        emit(Result.Loading(true))
        // If there is no primary card, a DBError is emitted and the return only leaves the also
        // block, so Loading(false) still follows.
        dataSourceFactory.localDataSource.getPrimaryCards().firstOrNull().also { card ->
            if (card == null) {
                emit(Result.Error(Result.ErrorType.DBError(
                    Throwable("ResetCardPinCodeFragmentState: failed to get primary card")
                ), null))
                return@also
            }
            dataSourceFactory.remoteDataSource.setCardPin(card.cardUuid, PostPinEntity(pin)).also { response ->
                if (!response.isSuccessful) {
                    return@also emit(Result.Error(Result.ErrorType.HttpError(Throwable(
                        response.errorBody()?.string()
                    )), null))
                }
                dataSourceFactory.remoteDataSource.getCards().also { newCards ->
                    newCards.body().apply {
                        // Inside apply, this is the nullable body; a failed status and a null body
                        // each yield an Unknown error.
                        if (!newCards.isSuccessful) return@also emit(Result.Error(Result.ErrorType.Unknown(Throwable(
                            "ResetCardPinCodeFragmentState: retrieving cards ${newCards.errorBody()?.string()}"
                        )), null))
                        this ?: return@also emit(Result.Error(Result.ErrorType.Unknown(Throwable(
                            "ResetCardPinCodeFragmentState: retrieving cards ${newCards.errorBody()?.string()}"
                        )), null))

                        if (newCards.isSuccessful.not() || cards.isNullOrEmpty()) {
                            return@also emit(Result.Error(Result.ErrorType.Unknown(Throwable(
                                "ResetCardPinCodeFragmentState: retrieving cards ${newCards.errorBody()?.string()}"
                            )), null))
                        }
                        // The check above guarantees that cards is non-empty here, and every card
                        // is paired with the same tracker entity from the response.
                        val roomCards = this.cards!!.map { cardEntity ->
                            RoomCard(cardEntity, this.cardTrackerEntity)
                        }
                        dataSourceFactory.localDataSource.setCards(roomCards)
                        emit(Result.Success(Unit))
                    }
                }
            }
        }
        // Runs after success and after every emitted error, but not when a data source call
        // throws, because the exception leaves the flow.
        emit(Result.Loading(false))
    }
}
