/*
 * Three-argument function object that packs the customer, product overview and notification
 * category results into the triple type that HomeDetailsLoadingCollector collects. It keeps the
 * results unchanged and in order. It matches the lambda that fetchProductsOverview passes to xZip.
 */
package inc.zerofinancial.level.app.ui.loggedin

import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result

private class HomeDetailsZipper : (
    Result<CustomerGraphQLModel>,
    Result<ProductsAndApplicationsHomeOverview>,
    Result<List<ProductNotifCategoryModel>>
) -> Triple<Result<CustomerGraphQLModel>, Result<ProductsAndApplicationsHomeOverview>, Result<List<ProductNotifCategoryModel>>> {

    override fun invoke(
        customer: Result<CustomerGraphQLModel>,
        product: Result<ProductsAndApplicationsHomeOverview>,
        notification: Result<List<ProductNotifCategoryModel>>
    ) = Triple(
        customer,
        product,
        notification
    )
}
