/*
 * Turns any failure in a flow of credit card results into a single Unknown error emission; its
 * signature fits the receiver lambda that Flow.catch accepts, and the throwable is never
 * inspected.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class CreditCardStatementDatesErrorHandler : suspend (FlowCollector<Result<CreditCardProductModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<CreditCardProductModel>>, e: Throwable) {
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
    }
}
