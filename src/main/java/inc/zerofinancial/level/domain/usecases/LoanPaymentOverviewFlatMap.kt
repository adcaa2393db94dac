/*
 * Passes a Result holding a list of loan payment models to TrxUseCasesImpl.mapLoanPaymentOverview
 * and emits everything that flow produces into the collector, returning only once it completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class LoanPaymentOverviewFlatMap(private val impl: TrxUseCasesImpl) {
    suspend operator fun invoke(collector: FlowCollector<Result<List<LoanPaymentOverview>>>, result: Result<List<LoanPaymentModel>>) {
        collector.emitAll(flow = impl.mapLoanPaymentOverview(result))
    }
}
