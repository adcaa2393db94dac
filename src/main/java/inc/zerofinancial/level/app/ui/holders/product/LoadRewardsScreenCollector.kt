/*
 * Maps the eligibility request onto the view model's loading and eligibility state. For an
 * eligible product it then starts the transaction load and the reward sync.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRewardsScreenCollector(private val viewModel: RewardsViewModelImpl, private val productUuid: String) : FlowCollector<Result<EligibilityResponse>> {
    override suspend fun emit(value: Result<EligibilityResponse>) {
        when (value) {
            is Result.Success -> {
                viewModel.loadingPrivate.postValue(false)
                // The first element records that the request succeeded, not whether the product is
                // eligible. Eligibility is carried inside the response.
                viewModel.eligibilityStatusPrivate.postValue(Pair(true, value.data))


                // Only an explicit true continues here, so null data or a null eligible flag stops
                // after posting the status.
                if (value.data?.eligible == true) {
                    viewModel.loadTransactions(true)

                    viewModel.syncRewards(productUuid)

                }
            }
            is Result.Loading -> {
                viewModel.loadingPrivate.postValue(true)

            }
            is Result.Error -> {
                viewModel.loadingPrivate.postValue(false)
                // A failed request leaves no response to show, so the second element is null.
                viewModel.eligibilityStatusPrivate.postValue(Pair(false, null))
            }
        }
    }
}
