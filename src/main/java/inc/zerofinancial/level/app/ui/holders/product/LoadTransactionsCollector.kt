/*
 * Sorts and posts redeem history on success and clears the list otherwise.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadTransactionsCollector(private val viewModel: RewardsViewModelImpl, private val onlyTopFive: Boolean) : FlowCollector<Result<List<RedeemHistoryOverview>>> {
    override suspend fun emit(value: Result<List<RedeemHistoryOverview>>) {
        if (value is Result.Success) {
            // If a Success result carries null data, the empty list is sorted and posted instead.
            viewModel.sortAndPostTransactions(value.data ?: listOf(), onlyTopFive)
        } else {
            // Loading and Error results both post an empty list.
            viewModel.sectionModelsPrivate.postValue(listOf())
        }
    }
}
