/*
 * Forwards every product-details result that the shared implementation maps from one customer
 * product-and-payments result into the given flow collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetLocalProductDetailsFlatMapLatest(
    private val impl: ProductUseCasesImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ProductDetails>>,
        result: Result<CustomerProductAndPaymentsModel>
    ) {
        // emitAll suspends until the mapped flow completes, emitting each of its items in order.
        collector.emitAll(impl.mapProductDetails(result))
    }
}
