package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.AccountData
import inc.zerofinancial.level.domain.usecasemodels.ResponseData
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * Credit and DDA syncs are separate calls, each with its own Result, so one can fail while the
 * other succeeds.
 */
interface IStatementsUseCases {
    //sync all credit card statements
    suspend fun syncCreditStatements(): Flow<Result<ResponseData>>
    //sync all dda account statements
    suspend fun syncDDAStatements(): Flow<Result<ResponseData>>
    //get account and dda cc statements
    suspend fun getStatementsData(): Flow<Result<AccountData>>
}
