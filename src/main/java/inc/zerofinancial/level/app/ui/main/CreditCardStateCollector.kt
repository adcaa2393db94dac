/*
 * Relays each credit card product model from a flow into the view model's LiveData state through
 * postValue, which may be called from any thread.
 */
package inc.zerofinancial.level.app.ui.main

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel

import kotlinx.coroutines.flow.FlowCollector

public class CreditCardStateCollector(val viewModel: MainViewModelImpl)
    : FlowCollector<CreditCardProductModel> {

    override suspend fun emit(value: CreditCardProductModel) {
        viewModel.creditCardStatePrivate.postValue(value)
    }

}
