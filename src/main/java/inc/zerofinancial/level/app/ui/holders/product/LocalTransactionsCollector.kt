/*
 * Drives the loading flag from the history result and sorts and posts the data on success.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LocalTransactionsCollector(private val viewModel: RewardsViewModelImpl, private val onlyTopFive: Boolean) : FlowCollector<Result<List<RedeemHistoryOverview>>> {
    override suspend fun emit(value: Result<List<RedeemHistoryOverview>>) {
        when (value) {
            is Result.Success -> {
                viewModel.loadingPrivate.postValue(false)
                viewModel.sortAndPostTransactions(value.data ?: listOf(), onlyTopFive)
            }
            is Result.Loading -> {
                // The flag comes from the result itself, so a Loading result can also switch
                // loading off.
                viewModel.loadingPrivate.postValue(value.isLoading)
            }
            is Result.Error -> {
                viewModel.loadingPrivate.postValue(false)
                // On error it falls back to the local history for the stored customer. That flow
                // is collected here until it completes, through LoadTransactionsCollector, which
                // clears the list on failure instead of falling back again.
                viewModel.rewardsUseCases.getLocalRewardsHistory(viewModel.prefsManager.customerUuid).collect(LoadTransactionsCollector(viewModel, onlyTopFive))
            }
        }
    }
}
