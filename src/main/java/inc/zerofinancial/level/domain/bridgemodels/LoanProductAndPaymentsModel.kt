/*
 * Bundles one loan product with its payments and tasks; every part defaults to null and may be
 * absent.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class LoanProductAndPaymentsModel(
    val productModel: LoanProductModel? = null,
    val paymentModels: List<LoanPaymentModel>? = null,
    val taskModels: List<LoanTaskModel>? = null
):
    IBridgeModel,
    CustomerProductAndPaymentsModel
