/*
 * Sets the primary card's PIN, reporting the outcome as a Flow of Result.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface ICardsRepository {
    suspend fun setPrimaryCardPin(pin: String): Flow<Result<Unit>>
}
