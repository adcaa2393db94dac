/*
 * Stores a customer loan task from a GraphQL response as flat, mostly nullable fields and turns it
 * back into the domain LoanTaskModel. The secondary constructor flattens the nested amount and
 * payment objects into plain fields, and toBridgeModel copies them into the domain model, parsing
 * effDate into its date.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.data.remote.responses.CustomerLoanTaskGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel

data class RoomLoanTaskGraphQL(
    var uuid: String = "",
    var productUuid: String = "",
    var id: String? = null,
    var type: String? = null,
    var status: String? = null,
    var amount: Double? = null,
    var amountCents: Long? = null,
    var amountDisplay: String? = null,
    var effDate: String? = null,
    var createdAt: String? = null,
    var paymentUuid: String? = null
) : IBridgeModelMapper<LoanTaskModel> {
    constructor(task: CustomerLoanTaskGraphQL, ownerUuid: String?) : this() {
        productUuid = ownerUuid.orEmpty()
        // uuid falls back to the task id when the response has no uuid, and to an empty string
        // when both are null, so it is never null.
        uuid = task.uuid ?: task.id.orEmpty()
        id = task.id
        type = task.type
        status = task.status
        // amount, cents and formatted text all come from the same nested amount object, so a
        // missing amount leaves all three null.
        amount = task.amount?.amount
        amountCents = task.amount?.cents
        amountDisplay = task.amount?.formatted
        effDate = task.effDate
        createdAt = task.createdAt
        paymentUuid = task.payment?.uuid
    }

    /**
     * effDate is parsed into the date while createdAt passes through as a string.
     */
    override fun toBridgeModel(): LoanTaskModel = LoanTaskModel(
        uuid = uuid,
        productUuid = productUuid,
        id = id,
        type = type,
        status = status,
        amount = amount,
        amountCents = amountCents,
        amountDisplay = amountDisplay,
        date = effDate.xToDate(),
        createdAt = createdAt,
        paymentUuid = paymentUuid
    )
}
