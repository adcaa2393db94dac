/*
 * Does for a flow of loan contract lists what the single-contract handler does: any throwable
 * yields an Unknown error followed by Loading(false), given to xEmitSequentially in that order,
 * with the cause ignored.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class LoanContractsErrorHandler : suspend (FlowCollector<Result<List<LoanContractModel>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<LoanContractModel>>>, e: Throwable) {
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false),
        )
    }
}
