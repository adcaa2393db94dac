/*
 * Holds a local copy of one customer application taken from a GraphQL response and turns it into
 * the domain ApplicationModel. The secondary constructor fills the fields from the response and an
 * owner uuid, turning missing ids into empty strings and parsing date strings with xToDateTime1.
 * toBridgeModel then copies every field across unchanged.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.core.extensions.xToDateTime1
import inc.zerofinancial.level.data.remote.responses.CustomerApplicationGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.ApplicationModel
import java.util.Date

/**
 * Every property has a default, which lets the secondary constructor call this() first and then
 * assign the fields.
 */
data class RoomApplicationGraphQL(
    var uuid: String = "",
    var customerUuid: String = "",
    var status: String? = null,
    var stage: String? = null,
    var productType: String? = null,
    var createdAt: Date? = null,
    var closedAt: Date? = null,
    var creditLimit: Double? = null,
    var creditLimitDisplay: String? = null,
    var installmentAmount: Double? = null,
    var installmentAmountDisplay: String? = null
) : IBridgeModelMapper<ApplicationModel> {

    constructor(application: CustomerApplicationGraphQL, ownerUuid: String?) : this() {
        // A null owner becomes an empty string, so customerUuid is never null.
        customerUuid = ownerUuid ?: ""
        uuid = application.id ?: ""
        status = application.status
        stage = application.stage
        productType = application.productType
        createdAt = application.createdAt?.xToDateTime1()
        closedAt = application.closedAt?.xToDateTime1()
        // Only the amount belonging to the product type is filled in
        if (productType == "credit_card") {
            creditLimit = application.product?.creditLimit?.amount
            creditLimitDisplay = application.product?.creditLimit?.formatted
        } else if (productType == "installment") {
            installmentAmount = application.product?.amount?.amount
            installmentAmountDisplay = application.product?.amount?.formatted
        }
    }

    /**
     * Each field is passed by name, so a change in the ApplicationModel parameter order cannot
     * swap values.
     */
    override fun toBridgeModel(): ApplicationModel {
        return ApplicationModel(
            uuid = uuid,
            customerUuid = customerUuid,
            status = status,
            stage = stage,
            productType = productType,
            createdAt = createdAt,
            closedAt = closedAt,
            creditLimit = creditLimit,
            creditLimitDisplay = creditLimitDisplay,
            installmentAmount = installmentAmount,
            installmentAmountDisplay = installmentAmountDisplay
        )
    }
}
