/*
 * Posts the product's reward program type. It uses the fixed "1P" value when the data, the product
 * model or the program is null, which includes Loading and Error results.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class RewardProgramCollector(private val viewModel: RewardsViewModelImpl) : FlowCollector<Result<CreditCardProductAndPaymentsModel>> {
    override suspend fun emit(value: Result<CreditCardProductAndPaymentsModel>) {
        viewModel.rewardsProgramTypePrivate.postValue(value.data?.productModel?.rewardProgram ?: "1P")
    }
}
