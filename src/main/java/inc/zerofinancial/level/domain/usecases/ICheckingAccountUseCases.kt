/*
 * Declares the domain call that streams the current checking account as Result-wrapped model
 * updates.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CheckingAccountModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface ICheckingAccountUseCases {
    suspend fun getCurrentCheckingAccount(): Flow<Result<CheckingAccountModel>>
}
