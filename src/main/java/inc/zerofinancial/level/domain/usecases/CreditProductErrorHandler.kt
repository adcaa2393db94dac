/*
 * Turns any failure in a flow of credit product-and-payments results into one Unknown error
 * emission; the throwable is not inspected, so every cause looks the same downstream.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class CreditProductErrorHandler: suspend (FlowCollector<Result<CreditCardProductAndPaymentsModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<CreditCardProductAndPaymentsModel>>, e: Throwable) {
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
    }
}
