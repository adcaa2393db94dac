/*
 * Stores the new point balance as the view model's maxPoints, then posts the full rewards data,
 * including the reward program.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRewardsDataCollector(private val viewModel: RewardsViewModelImpl) : FlowCollector<Result<CreditCardProductAndPaymentsModel>> {
    override suspend fun emit(value: Result<CreditCardProductAndPaymentsModel>) {
        // This is set before the post, so maxPoints already holds the new balance when the posted
        // data is delivered. A result without data resets it to null.
        viewModel.maxPoints = value.data?.productModel?.newPointBalance
        viewModel.rewardsDataPrivate.postValue(
                RewardsViewModelImpl.RewardsDataClass(
                        value.data?.productModel?.newPointBalance,
                        value.data?.productModel?.newLifeTimeRewards,
                        value.data?.productModel?.newCycleBalance,
                        value.data?.productModel?.newCycleBalance,
                        value.data?.productModel?.rewardProgram
                )
        )
    }
}
