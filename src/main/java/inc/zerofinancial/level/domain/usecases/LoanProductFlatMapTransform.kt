/*
 * Flattens each customer product result into loan product results by emitting all of the flow that
 * impl.mapLoanProductAndPayments returns for it, whatever the input Result variant.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class LoanProductFlatMapTransform(private val impl: ProductUseCasesImpl) : suspend (FlowCollector<Result<LoanProductAndPaymentsModel>>, Result<CustomerProductAndPaymentsModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<LoanProductAndPaymentsModel>>, result: Result<CustomerProductAndPaymentsModel>) {
        // Because emitAll waits for the inner flow to finish, a long-lived inner flow holds back
        // every later upstream value.
        collector.emitAll(impl.mapLoanProductAndPayments(result))
    }
}
