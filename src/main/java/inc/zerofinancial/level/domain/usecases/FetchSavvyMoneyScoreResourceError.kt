package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an unknown error when loading the SavvyMoney score resource fails.
 */
private suspend fun FlowCollector<Result<SavvyMoneyScoreResponse>>.emitSavvyMoneyResourceError(e: Throwable) {
    // Whatever failed, downstream sees one Unknown error; the throwable's type and message never
    // reach the result.
    xEmitSequentially(Result.Error<SavvyMoneyScoreResponse>(Result.ErrorType.Unknown()))
}
