package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards everything emitted while saving the latest loan product result.
private suspend fun FlowCollector<Result<Int>>.transform(impl: ProductUseCasesImpl, value: Result<LoanProductGraphQL>) {
    // Suspends until the save flow completes, passing each value through in order.
    emitAll(impl.saveLoanProductResult(value))
}
