package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards everything emitted while saving the latest contracts result.
private suspend fun FlowCollector<Result<Int>>.transform(impl: ProductUseCasesImpl, value: Result<CustomerGraphQL>) {
    // Suspends until the save flow completes; its values pass through in order.
    emitAll(impl.saveLoanContracts(value))
}
