/*
 * Loads a customer with its applications, credit card products, credit card payments and loan
 * products as one Room result, each list filled through @Relation. toBridgeModel converts the
 * lists into a CustomerWithEverythingModel.
 */
package inc.zerofinancial.level.data.local.graphql_entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithEverythingModel

data class RoomCustomerWithEverythingGraphQL(
    @Embedded val customer: RoomCustomerGraphQL,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "customerUuid"
    )
    val applications: List<RoomApplicationGraphQL>?,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "customerUuid"
    )
    val creditCards: List<RoomCreditCardProductGraphQL>?,
    @Relation(
        parentColumn = "productUuid",
        entityColumn = "productUuid"
    )
    val creditPayments: List<RoomCreditCardPaymentGraphQL>?,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "customerUuid"
    )
    val loans: List<RoomLoanProductGraphQL>?
) : IBridgeModelMapper<CustomerWithEverythingModel> {
    /**
     * Each nullable list falls back to an empty list, so the model never receives null. The
     * customer row itself is not passed into the model.
     */
    override fun toBridgeModel(): CustomerWithEverythingModel =
        CustomerWithEverythingModel(
            creditCards = creditCards?.mapToBridgeModel() ?: emptyList(),
            creditPayments = creditPayments?.mapToBridgeModel() ?: emptyList(),
            loans = loans?.mapToBridgeModel() ?: emptyList(),
            applications = applications?.mapToBridgeModel() ?: emptyList(),
        )
}
