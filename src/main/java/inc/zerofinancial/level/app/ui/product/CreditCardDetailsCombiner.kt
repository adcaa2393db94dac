/*
 * Collapses three Result wrappers into one Triple of the data each holds, as a plain
 * three-argument function. A slot is null whenever its Result carries no data, so downstream code
 * sees the same null for a missing value and for any Result state that has none.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result

class CreditCardDetailsCombiner:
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
        // Order follows the arguments: product and payments first, transactions second, customer
        // third, which collectors read back as first, second and third.
        return Triple(productsAndPayments.data, trxs.data, customer.data)
    }
}
