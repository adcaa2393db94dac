/*
 * Holds one loan payment from a GraphQL response in flat, mutable fields and turns it into the
 * domain LoanPaymentModel. The secondary constructor copies values out of the response. It
 * substitutes defaults for missing ids and flags, and splits each nested amount object into a
 * number and its formatted text. toBridgeModel then passes these fields on, deriving a date and a
 * cents value from effDate and amount along the way.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.core.extensions.xToCents
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanPaymentGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel

data class RoomLoanPaymentGraphQL(

    var uuid: String = "",
    var productUuid : String = "",

    var id : String? = null,

    var amount: Double? = null,
    var amountDisplay: String? = null,

    var isComplete: Boolean = false,
    var wasReturned: Boolean = false,
    var wasCanceled: Boolean = false,
    var wasScheduled: Boolean = false,
    var canCancel: Boolean = false,
    var canUpdate: Boolean = false,
    var isFuture: Boolean = false,
    var isPayoff: Boolean = false,

    var effDate: String? = null,
    var method: String? = null,

    var originalAmount: Double? = null,
    var originalAmountDisplay: String? = null,

    var status: String? = null,
    var origin: String? = null,

    var feesAmountDisplay: String? = null,
    var interestAmountDisplay: String? = null,
    var principalAmountDisplay: String? = null
) : IBridgeModelMapper<LoanPaymentModel> {

    /**
     * The owning product's uuid comes from the caller, not from the payment itself; a null owner
     * is stored as an empty string so productUuid stays non-null.
     */
    constructor(payment : CustomerProductLoanPaymentGraphQL, ownerUuid: String?) : this() {
        productUuid = ownerUuid ?: ""

        this.uuid = payment.uuid ?: ""
        this.id = payment.id

        this.effDate   = payment.effDate
        this.origin    = payment.origin
        this.status    = payment.status

        // Missing flags fall back to false, so after this point a null in the response cannot be
        // told apart from an explicit false.
        this.isComplete    = payment.isComplete ?: false
        this.wasReturned   = payment.wasReturned ?: false
        this.wasCanceled   = payment.wasCanceled ?: false
        this.wasScheduled  = payment.wasScheduled ?: false
        this.canCancel     = payment.canCancel ?: false
        this.canUpdate     = payment.canUpdate ?: false
        this.isFuture      = payment.isFuture ?: false
        this.isPayoff      = payment.isPayoff ?: false

        // originalAmount and amount read the same payment.amount, so they start out equal; they
        // can only differ if one of the vars is reassigned later.
        this.originalAmount = payment.amount?.amount
        originalAmountDisplay = payment.amount?.formatted

        amount           = payment.amount?.amount
        amountDisplay    = payment.amount?.formatted

        this.method      = payment.method

        // Only the formatted text of the fee, interest and principal parts is kept; their numeric
        // values are not stored.
        this.feesAmountDisplay      = payment.feesAmount?.formatted
        this.interestAmountDisplay  = payment.interestAmount?.formatted
        this.principalAmountDisplay = payment.principalAmount?.formatted
    }

    /**
     * Every field is handed over unchanged except date and amountCents, which are computed here
     * from effDate and amount on each call.
     */
    override fun toBridgeModel(): LoanPaymentModel {
        // effDate is passed both parsed and as its raw string.
        return LoanPaymentModel(
            uuid        = uuid,
            productUuid = productUuid,

            amount        = amount,
            amountDisplay = amountDisplay,
            origin        = origin,

            id     = id,
            status = status,

            date        = effDate.xToDate(),
            displayDate = effDate,
            amountCents = amount.xToCents().toLong(),

            isComplete = isComplete,
            wasReturned = wasReturned,
            wasCanceled = wasCanceled,
            wasScheduled = wasScheduled,
            canCancel = canCancel,
            canUpdate = canUpdate,
            isFuture = isFuture,
            isPayoff = isPayoff,

            method = method,

            originalAmount        = originalAmount,
            originalAmountDisplay = originalAmountDisplay,

            feesAmountDisplay      = feesAmountDisplay,
            interestAmountDisplay  = interestAmountDisplay,
            principalAmountDisplay = principalAmountDisplay
        )
    }
}
