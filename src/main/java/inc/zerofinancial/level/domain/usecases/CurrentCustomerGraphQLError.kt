package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an unknown error when loading the current customer fails.
 */
private suspend fun FlowCollector<Result<CustomerGraphQLModel>>.emitCurrentCustomerGraphQLError(e: Throwable) {
    // The throwable is dropped; every failure reaches collectors as the same Unknown error.
    emit(Result.Error(Result.ErrorType.Unknown()))
}
