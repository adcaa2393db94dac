/*
 * Contract for a view model that loads an overview by optional product UUID.
 */
package inc.zerofinancial.level.app.ui.product

interface IProductOverviewViewModel {
    fun loadOverview(productUuid: String?)
}
