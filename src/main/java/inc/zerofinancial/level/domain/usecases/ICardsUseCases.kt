/*
 * Declares the domain call that sets the card PIN and emits Unit results.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface ICardsUseCases {
    suspend fun setCardPin(pin: String): Flow<Result<Unit>>
}
