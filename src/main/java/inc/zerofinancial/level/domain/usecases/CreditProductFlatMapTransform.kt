/*
 * Flattens each customer product result into credit product results by emitting all of the flow
 * that impl.mapCreidtProductAndPayments returns for it; the signature fits the lambda
 * Flow.transform takes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class CreditProductFlatMapTransform(private val impl: ProductUseCasesImpl) : suspend (FlowCollector<Result<CreditCardProductAndPaymentsModel>>, Result<CustomerProductAndPaymentsModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<CreditCardProductAndPaymentsModel>>, result: Result<CustomerProductAndPaymentsModel>) {
        // emitAll suspends until that inner flow completes, so the next upstream result is not
        // handled before then.
        collector.emitAll(impl.mapCreidtProductAndPayments(result))
    }
}
