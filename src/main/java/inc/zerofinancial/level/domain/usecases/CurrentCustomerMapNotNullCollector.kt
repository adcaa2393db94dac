package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that wraps each customer in a success, or emits an unknown error when it is null.
 */
internal class CurrentCustomerMapNotNullCollector<T : Any>(
    private val downstream: FlowCollector<Result<CustomerModel>>,
    private val useCases: CustomerGraphQLUseCasesImpl,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            // Upstream must emit CustomerModel instances; any other non-null type makes this cast
            // throw.
            downstream.emit(Result.Success(value as CustomerModel))
        } else {
            // A null becomes an error item instead of ending the flow.
            downstream.emit(Result.Error(Result.ErrorType.Unknown()))
        }
    }
}
