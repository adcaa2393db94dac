package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date

/**
 * Model object for a credit card payment. Its properties are flat.
 */
data class CreditCardPaymentModel(
    val uuid: String = "",
    val productUuid: String? = null,

    val date: Date? = null,
    val displayDate: String? = null,
    val id: String? = null,
    val origin: String? = null,
    val paymentMethod: String? = null,
    val confirmationID: String? = null,
    val status: String? = null,
    val amount: Double? = null,
    val amountDisplay: String? = null,
    val amountCents: Long? = null,

    var paymentAccountLastFour: String? = null,
    var paymentAccountType: String? = null,
    var isBadPaymentAccount: Boolean? = false,
    var paymentAccountBankName: String? = null,
    var paymentAccountRoutingNum: String? = null
) : IBridgeModel
