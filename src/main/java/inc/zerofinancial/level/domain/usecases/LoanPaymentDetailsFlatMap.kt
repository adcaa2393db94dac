/*
 * Forwards a loan payment Result to TrxUseCasesImpl.mapLoanPaymentDetails and re-emits every value
 * of the returned flow into the collector, suspending until that flow completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class LoanPaymentDetailsFlatMap(private val impl: TrxUseCasesImpl) {
    suspend operator fun invoke(collector: FlowCollector<Result<LoanPaymentDetails>>, result: Result<LoanPaymentModel>) {
        collector.emitAll(flow = impl.mapLoanPaymentDetails(result))
    }
}
