/*
 * Passes the PIN unchanged to the repository's primary-card call and returns that flow as is,
 * without checking the PIN here.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.repositories.ICardsRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CardsUseCasesImpl @Inject constructor(
    private val cardRepository: ICardsRepository
) : ICardsUseCases {

    override suspend fun setCardPin(pin: String): Flow<Result<Unit>> {
        return cardRepository.setPrimaryCardPin(pin = pin)
    }

}
