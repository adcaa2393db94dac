package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

/**
 * Holds a credit card product together with its payments and transactions.
 */
data class CreditCardProductAndPaymentsModel(
    val productModel: CreditCardProductModel? = null,
    val paymentModels: List<CreditCardPaymentModel>? = null,
    val trxModels: List<CreditCardTrxModel>? = null
) : IBridgeModel,
    CustomerProductAndPaymentsModel
