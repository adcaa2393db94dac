/*
 * Passes one customer product-and-payments result through the shared implementation's
 * fees-overview mapping and forwards the resulting flow into the given collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.ProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetLocalProductFeesOverviewFlatMapLatest(
    private val impl: ProductUseCasesImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ProductFeesOverview>>,
        result: Result<CustomerProductAndPaymentsModel>
    ) {
        // Returns only once the mapped flow completes; its exceptions propagate to the caller.
        collector.emitAll(impl.mapProductFeesOverview(result))
    }
}
