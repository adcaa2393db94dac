/*
 * Sets the view model's transaction-sync flag to false on every emitted Result, Loading included,
 * since the value is never inspected.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

class CreditCardDetailsTrxSyncCollector(
    private val viewModel: CreditCardDetailsViewModelImpl
): FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        viewModel.isTrxSyncInProgress = false
    }
}
