/*
 * Handles a failed single loan contract flow by passing xEmitSequentially an Unknown error and
 * then Loading(false), in that order, for every throwable; the cause itself is never inspected.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class LoanContractErrorHandler : suspend (FlowCollector<Result<LoanContractModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<LoanContractModel>>, e: Throwable) {
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false),
        )
    }
}
