/*
 * Maps any failure in a loan product-and-payments flow to one Unknown error emission, ignoring the
 * throwable; its signature fits the receiver lambda that Flow.catch accepts.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class LoanProductErrorHandler: suspend (FlowCollector<Result<LoanProductAndPaymentsModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<LoanProductAndPaymentsModel>>, e: Throwable) {
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
    }
}
