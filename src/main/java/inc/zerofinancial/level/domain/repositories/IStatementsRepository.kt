/*
 * Syncs DDA and credit statements, each reporting a ResponseModel, and lists the statements as a
 * Flow.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.domain.bridgemodels.ResponseModel
import inc.zerofinancial.level.domain.bridgemodels.StatementModel
import kotlinx.coroutines.flow.Flow

interface IStatementsRepository {
    suspend fun syncDDAStatements(): Flow<ResponseModel>
    suspend fun syncCreditStatements(): Flow<ResponseModel>
    suspend fun getAllStatements(): Flow<List<StatementModel>>
}
