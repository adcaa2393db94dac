/*
 * Reloads the rewards data for the product once a sync succeeds. Loading and Error results are
 * ignored.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SyncRewardsCollector(private val viewModel: RewardsViewModelImpl, private val productUuid: String) : FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        if (value is Result.Success) {
            viewModel.loadRewardsData(productUuid)
        }
    }
}
