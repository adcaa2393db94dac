package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that wraps each customer in a success, or emits an unknown error when it is null.
 */
internal class CurrentCustomerWithAccountsMapNotNullCollector<T : Any>(
    private val downstream: FlowCollector<Result<CustomerWithAccountsModel>>,
    private val useCases: CustomerGraphQLUseCasesImpl,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            // Upstream must emit CustomerWithAccountsModel instances; any other non-null type
            // makes this cast throw.
            downstream.emit(Result.Success(value as CustomerWithAccountsModel))
        } else {
            // A null yields an error item, and later values still come through.
            downstream.emit(Result.Error(Result.ErrorType.Unknown()))
        }
    }
}
