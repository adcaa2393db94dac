/*
 * Passes each combined product, transaction and customer triple to the view model's populateModel,
 * together with the isLocal flag given at construction. Transactions are converted to overview
 * data first, and a null list stays null.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel

import kotlinx.coroutines.flow.FlowCollector

class CreditCardProductDetailsCollector(
    private val viewModel: CreditCardDetailsViewModelImpl,
    private val isLocal: Boolean
):
    FlowCollector<Triple<CreditCardProductAndPaymentsModel?, List<CreditCardTrxGraphQLModel>?, CustomerGraphQLModel?>> {
    override suspend fun emit(value: Triple<CreditCardProductAndPaymentsModel?, List<CreditCardTrxGraphQLModel>?, CustomerGraphQLModel?>) {
        // The one class serves both local and non-local sources; the caller's isLocal value is
        // forwarded unchanged.
        viewModel.populateModel(
            productAndPayments = value.first,
            trxs = value.second?.map { it.toTrxOverviewData() },
            customerModel = value.third,
            isLocal = isLocal
        )
    }
}
