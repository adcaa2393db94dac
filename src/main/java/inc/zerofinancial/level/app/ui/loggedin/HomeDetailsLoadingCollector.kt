/*
 * Flow collector that unpacks each emitted triple of customer, product overview and notification
 * category results into a triple of their data values. It hands that triple to the view model's
 * populateLoadingModelIfNeeded with the flag true. This is the same shape that
 * fetchProductsOverview passes to populateModel with false.
 */
package inc.zerofinancial.level.app.ui.loggedin

import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

private class HomeDetailsLoadingCollector(private val viewModel: HomeViewModelImpl) :
    FlowCollector<Triple<Result<CustomerGraphQLModel>, Result<ProductsAndApplicationsHomeOverview>, Result<List<ProductNotifCategoryModel>>>> {

    override suspend fun emit(
        value: Triple<Result<CustomerGraphQLModel>, Result<ProductsAndApplicationsHomeOverview>, Result<List<ProductNotifCategoryModel>>>
    ) {
        viewModel.populateLoadingModelIfNeeded(
            value.let {
                Triple(
                    it.first.data,
                    it.second.data,
                    it.third.data
                )
            }, true)
    }
}
