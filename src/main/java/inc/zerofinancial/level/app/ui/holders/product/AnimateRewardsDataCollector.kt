/*
 * Posts each emitted product result to the view model's animate-rewards data as a RewardsDataClass
 * built from the product model's point balance, lifetime rewards and cycle balance.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AnimateRewardsDataCollector(private val viewModel: RewardsViewModelImpl) : FlowCollector<Result<CreditCardProductAndPaymentsModel>> {
    /**
     * This runs for every Result subtype, so a result with no data or no product model posts a
     * value whose fields are all null.
     */
    override suspend fun emit(value: Result<CreditCardProductAndPaymentsModel>) {
        // The reward program argument keeps its default value here
        viewModel.animateRewardsDataPrivate.postValue(
                RewardsViewModelImpl.RewardsDataClass(
                        value.data?.productModel?.newPointBalance,
                        value.data?.productModel?.newLifeTimeRewards,
                        value.data?.productModel?.newCycleBalance,
                        value.data?.productModel?.newCycleBalance
                )
        )
    }
}
