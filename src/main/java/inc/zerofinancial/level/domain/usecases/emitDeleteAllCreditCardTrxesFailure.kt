/*
 * Reports a failed delete-all of transactions by handing an Unknown error, then Loading(false), to
 * xEmitSequentially.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector carries Int results, but only the error and loading values are sent here.
 */
private suspend fun emitDeleteAllCreditCardTrxesFailure(
    collector: FlowCollector<Result<Int>>,
    reason: Throwable
) = collector.xEmitSequentially(
    Result.Error(Result.ErrorType.Unknown()),
    Result.Loading(false)
)
