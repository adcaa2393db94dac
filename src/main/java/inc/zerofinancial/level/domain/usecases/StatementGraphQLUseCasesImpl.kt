/*
 * Turns statement repository flows into Result flows: one fetches remote credit-card statements
 * and stores them locally, the other maps stored statements to display models. Both chain through
 * flatMapLatest, so a new upstream emission cancels the inner flow for the previous one, and both
 * turn any exception into Unknown error then Loading(false).
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.StatementGraphQLModel
import inc.zerofinancial.level.domain.repositoriesgraphql.IStatementDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.StatementDisplayModel
import inc.zerofinancial.level.domain.usecasemodels.mapStatementDisplay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class StatementGraphQLUseCasesImpl @Inject constructor(
    private val statementRepo: IStatementDataGraphQLRepository
) : IStatementGraphQLUseCases {

    override suspend fun syncRemoteCreditCardStatements(
        productUuid: String
    ): Flow<Result<Int>> = statementRepo.getRemoteCreditCardStatements(
        productUuid
    ).flatMapLatest {
        // it.data is passed on whatever the Result type is.
        statementRepo.updateLocalStatements(
            productUuid, it.data
        )
    }.catch {
        // A caught flow completes after these two emissions.
        xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false)
        )
    }

    override suspend fun getLocalStatements(
        productUuid: String
    ): Flow<Result<List<StatementDisplayModel>>> = statementRepo
        .getLocalStatements(
            productUuid
        )
        .flatMapLatest { mapStatementDisplayModel(it) }
        .catch {
            xEmitSequentially(
                Result.Error(Result.ErrorType.Unknown()),
                Result.Loading(false)
            )
        }

    private suspend fun mapStatementDisplayModel(
        res: Result<List<StatementGraphQLModel>>
    ): Flow<Result<List<StatementDisplayModel>>> = flow {
        // Null data on Success yields an empty list; any other Result, Loading included, becomes
        // an Error carrying res.error.
        if (res is Result.Success) emit(
            Result.Success(res.data?.map { it.mapStatementDisplay() } ?: listOf())
        ) else emit(Result.Error(res.error))
    }
}
