/*
 * Reacts to the result of a local rewards update: a success triggers the view model's rewards
 * animation for the stored product, and any other result is ignored.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal class AnimateRewardsCollector(
    private val viewModel: RewardsViewModelImpl,
    private val productUuid: String
) : FlowCollector<Result<Int>> {

    override suspend fun emit(value: Result<Int>) {
        when (value) {

            is Result.Success -> {
                viewModel.animateRewardsData(productUuid)
            }

            else -> Unit
        }
    }
}
