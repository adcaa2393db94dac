package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class LoanTaskDetailsFlatMap(private val impl: TrxUseCasesImpl) {
    suspend operator fun invoke(collector: FlowCollector<Result<LoanTaskOverview>>, result: Result<LoanTaskModel>) {
        // Accepts any loan task Result; its values reach the collector only through
        // impl.mapLoanTaskDetails.
        collector.emitAll(flow = impl.mapLoanTaskDetails(result))
    }
}
