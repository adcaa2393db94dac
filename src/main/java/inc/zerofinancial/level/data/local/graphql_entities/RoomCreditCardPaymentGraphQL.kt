/*
 * Holds one credit card payment as a flat set of fields. The secondary constructor fills it from a
 * GraphQL payment response by copying the nested amount and payment-account values into top-level
 * fields, and toBridgeModel turns it into a CreditCardPaymentModel.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel

/**
 * Every parameter has a default, so the class can be built with no arguments; the secondary
 * constructor relies on this through this().
 */
data class RoomCreditCardPaymentGraphQL(
    var uuid: String = "",
    var productUuid: String? = null,
    var date: String? = null,
    var status: String? = null,
    var amount: Double? = null,
    var amountDisplay: String? = null,
    var amountCents: Long? = null,
    var origin: String? = null,
    var paymentMethod: String? = null,
    var confirmationID: String? = null,

    var paymentAccountLastFour: String? = null,
    var paymentAccountType: String? = null,
    var isBadPaymentAccount: Boolean? = false,
    var paymentAccountBankName: String? = null,
    var paymentAccountRoutingNum: String? = null
) : IBridgeModelMapper<CreditCardPaymentModel> {

    /**
     * The same date string feeds both the parsed date and the raw display date.
     */
    override fun toBridgeModel() = CreditCardPaymentModel(
        uuid = uuid,
        productUuid = productUuid,
        date = date.xToDate(),
        displayDate = date,
        origin = origin,
        paymentMethod = paymentMethod,
        confirmationID = confirmationID,
        status = status,
        amount = amount,
        amountDisplay = amountDisplay,
        amountCents = amountCents,
        paymentAccountLastFour = paymentAccountLastFour,
        paymentAccountType = paymentAccountType,
        isBadPaymentAccount = isBadPaymentAccount,
        paymentAccountBankName = paymentAccountBankName,
        paymentAccountRoutingNum = paymentAccountRoutingNum
    )

    /**
     * Starts from all defaults, then overwrites each field. A null ownerUuid or payment id becomes
     * an empty string, so productUuid and uuid are never null after this constructor.
     */
    constructor(payment: CustomerProductCreditCardPaymentGraphQL, ownerUuid: String?) : this() {
        productUuid = ownerUuid ?: ""
        uuid = payment.id ?: ""
        date = payment.date
        status = payment.status
        // Amount, display text and cents all come from the one nested amount object, so a null
        // amount leaves all three null.
        amount = payment.amount?.amount
        amountDisplay = payment.amount?.formatted
        amountCents = payment.amount?.cents
        origin = payment.origin
        paymentMethod = payment.paymentMethod
        confirmationID = payment.confirmationID
        paymentAccountLastFour = payment.paymentAccount?.lastFour
        paymentAccountType = payment.paymentAccount?.accountType
        // A null paymentAccount stores null here, replacing the false default, so callers of the
        // model must handle a null flag.
        isBadPaymentAccount = payment.paymentAccount?.isBadAccount
        paymentAccountBankName = payment.paymentAccount?.bankName
        paymentAccountRoutingNum = payment.paymentAccount?.routingNumber
    }
}
