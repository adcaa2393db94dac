/*
 * Feeds each combined product, transaction and customer triple into the view model's loading-model
 * population, with the data marked as local. Transactions are mapped to overview data before the
 * call, and a null list stays null.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel

import kotlinx.coroutines.flow.FlowCollector

class CreditCardDetailsLoadingCollector(
    private val viewModel: CreditCardDetailsViewModelImpl
):
    FlowCollector<Triple<CreditCardProductAndPaymentsModel?, List<CreditCardTrxGraphQLModel>?, CustomerGraphQLModel?>> {
    override suspend fun emit(value: Triple<CreditCardProductAndPaymentsModel?, List<CreditCardTrxGraphQLModel>?, CustomerGraphQLModel?>) {
        // isLocal is fixed to true here, whereas CreditCardProductDetailsCollector takes it from
        // its constructor.
        viewModel.populateLoadingModelIfNeeded(
            productAndPayments = value.first,
            trxs = value.second?.map { it.toTrxOverviewData() },
            customerModel = value.third,
            isLocal = true
        )
    }
}
