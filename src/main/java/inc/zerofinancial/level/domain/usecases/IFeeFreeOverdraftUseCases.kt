package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * The toggle takes an explicit target state rather than flipping the current one, and both calls
 * yield the same program model.
 */
interface IFeeFreeOverdraftUseCases {
    /**
     * Fetches the customer's Fee Free Overdraft program.
     */
    suspend fun getFeeFreeOverdraftProgram(): Flow<Result<FeeFreeOverdraftProgram>>

    /**
     * Toggles Fee Free Overdraft enrollment either on or off.
     * @param enroll true to enroll, false to drop out
     * @return Result containing the FeeFreeOverdraftProgram
     */
    suspend fun toggleFeeFreeOverdraftProgram(
        customerUUID: String,
        enroll: Boolean
    ): Flow<Result<FeeFreeOverdraftProgram>>
}
