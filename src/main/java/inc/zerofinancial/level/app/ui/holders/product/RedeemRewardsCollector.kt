/*
 * Reports a redeem attempt through the loading and redeem-status data and refreshes rewards after
 * a success.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemRewardsCollector(private val viewModel: RewardsViewModelImpl, private val productUuid: String) : FlowCollector<Result<RedeemRewardsResponse>> {
    override suspend fun emit(value: Result<RedeemRewardsResponse>) {
        // The two-second wait comes before the branch, so every emission, including Loading, is
        // held back by it.
        delay(2000)
        when (value) {
            is Result.Success -> {
                viewModel.loadingPrivate.postValue(false)
                viewModel.redeemStatusPrivate.postValue(true)

                // The refresh starts only after the success status has been posted.
                viewModel.updateRewardsAfterRedeem(productUuid)
            }

            is Result.Loading -> {

            }

            is Result.Error -> {
                viewModel.loadingPrivate.postValue(false)
                value.error
                viewModel.redeemStatusPrivate.postValue(false)
            }
        }
    }
}
