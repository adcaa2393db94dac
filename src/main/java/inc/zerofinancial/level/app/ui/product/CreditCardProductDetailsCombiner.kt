/*
 * Collapses three Result wrappers into one Triple of their data, as a plain three-argument
 * function whose body matches CreditCardDetailsCombiner. A slot is null when its Result carries no
 * data, so downstream populateModel calls see a plain null rather than the Result state that
 * produced it.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result

class CreditCardProductDetailsCombiner:
        Function3<
                        Result<CreditCardProductAndPaymentsModel>,
                        Result<List<CreditCardTrxGraphQLModel>>,
                        Result<CustomerGraphQLModel>,
                        Triple<CreditCardProductAndPaymentsModel?, List<CreditCardTrxGraphQLModel>?, CustomerGraphQLModel?>
                > {
    override fun invoke(
        productsAndPayments:
            Result<CreditCardProductAndPaymentsModel>,
        trxs: Result<List<CreditCardTrxGraphQLModel>>,
        customer: Result<CustomerGraphQLModel>
    ): Triple<CreditCardProductAndPaymentsModel?, List<CreditCardTrxGraphQLModel>?, CustomerGraphQLModel?> {
        // Order follows the arguments: product and payments, then transactions, then customer,
        // matching how CreditCardProductDetailsCollector unpacks first, second and third.
        return Triple(productsAndPayments.data, trxs.data, customer.data)
    }
}
