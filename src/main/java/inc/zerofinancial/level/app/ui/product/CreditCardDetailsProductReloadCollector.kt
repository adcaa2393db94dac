/*
 * Reloads product details on the view model's IO coroutine whenever an emitted Result is not
 * Loading.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

class CreditCardDetailsProductReloadCollector(
    private val viewModel: CreditCardDetailsViewModelImpl,
    private val productUuid: String?
): FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        viewModel.launchCoroutineIO {
            // productUuid must be non-null, since the !! throws once a non-Loading result arrives.
            if (value !is Result.Loading) viewModel.loadProductDetails(productUuid!!, false)
        }
    }
}
