/*
 * Maps a Result holding a list of loan task models through TrxUseCasesImpl.mapLoanTaskOverview and
 * emits every resulting value into the collector, suspending until that mapped flow completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class LoanTaskOverviewFlatMap(private val impl: TrxUseCasesImpl) {
    suspend operator fun invoke(collector: FlowCollector<Result<List<LoanTaskOverview>>>, result: Result<List<LoanTaskModel>>) {
        collector.emitAll(flow = impl.mapLoanTaskOverview(result))
    }
}
