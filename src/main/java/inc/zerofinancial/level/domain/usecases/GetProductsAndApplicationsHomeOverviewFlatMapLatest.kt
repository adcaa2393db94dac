/*
 * Maps a customer-with-everything result to home-overview results through the shared
 * implementation and forwards them all into the given collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerWithEverythingModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetProductsAndApplicationsHomeOverviewFlatMapLatest(
    private val impl: ProductUseCasesImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ProductsAndApplicationsHomeOverview>>,
        result: Result<CustomerWithEverythingModel>
    ) {
        // Items arrive in the mapped flow's order, and the call suspends until that flow ends.
        collector.emitAll(impl.mapProductsAndApplicationsHomeOverview(result))
    }
}
