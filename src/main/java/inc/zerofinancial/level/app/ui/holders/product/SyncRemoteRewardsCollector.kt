/*
 * Handles the result of fetching rewards from the remote source. A success writes the balances
 * into local storage and passes that write's results to AnimateRewardsCollector, so the animation
 * runs only after the local update succeeds. An error stops loading and reports the product as not
 * eligible. Any other result leaves state untouched.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal class SyncRemoteRewardsCollector(
    private val viewModel: RewardsViewModelImpl,
    private val productUuid: String
) : FlowCollector<Result<RewardsResponse>> {

    override suspend fun emit(value: Result<RewardsResponse>) {
        when (value) {

            // Missing response data still resets the local balances to zero
            is Result.Success -> value.data.let { rewardsResponse ->
                viewModel.productUseCases.updateLocalReward(
                    productUuid,
                    rewardsResponse?.pointBalance ?: 0,
                    rewardsResponse?.lifetimeBalance ?: 0,
                    rewardsResponse?.cycleBalance ?: 0,
                ).collect(AnimateRewardsCollector(viewModel, productUuid))
            }

            is Result.Error -> {
                // Posting rather than setting lets this run from a background coroutine.
                viewModel.loadingPrivate.postValue(false)
                viewModel.eligibilityStatusPrivate.postValue(false to null)
            }

            else -> Unit
        }
    }
}
