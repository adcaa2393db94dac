/*
 * Turns a flow of possibly-null values into a flow of results. Nothing runs until collect is
 * called, and each non-null value then becomes a success while each null becomes an unknown error.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each upstream customer to a [Result].
 */
internal class CurrentCustomerMapNotNullFlow<T : Any>(
    private val flow: Flow<T?>,
    private val useCases: CustomerGraphQLUseCasesImpl,
) : Flow<Result<CustomerModel>> {
    override suspend fun collect(collector: FlowCollector<Result<CustomerModel>>) {
        // A new collector wraps the given one on every collect, so each collection sends upstream
        // values on to its own downstream.
        flow.collect(CurrentCustomerMapNotNullCollector(collector, useCases))
    }
}
