/*
 * After a redeem, stores the returned balances locally and then animates the rewards for the
 * product through AnimateRewardsCollector.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateRewardsAfterRedeemCollector(
    private val viewModel: RewardsViewModelImpl,
    private val productUuid: String
) : FlowCollector<Result<RewardsResponse>> {
    override suspend fun emit(value: Result<RewardsResponse>) {
        when (value) {
            is Result.Success -> {
                // Unlike the remote sync, a success with null data skips the local update
                // entirely. Null fields inside a present response still become zero.
                value.data?.let { redeemResponse ->
                    viewModel.productUseCases.updateLocalReward(
                        productUuid,
                        redeemResponse.pointBalance ?: 0,
                        redeemResponse.lifetimeBalance ?: 0,
                        redeemResponse.cycleBalance ?: 0,
                    ).collect(AnimateRewardsCollector(viewModel, productUuid))
                }
            }
            else -> Unit
        }
    }
}
