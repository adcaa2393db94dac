/*
 * Loads a customer row with each credit card product and loan product whose customerUuid equals
 * the customer's uuid, using Room's @Relation. It defines no bridge model conversion, so results
 * stay as Room entities.
 */
package inc.zerofinancial.level.data.local.graphql_entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL

data class RoomCustomerWithAllProducts(
    @Embedded val customer: RoomCustomerGraphQL,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "customerUuid"
    )
    val creditCards: List<RoomCreditCardProductGraphQL>?,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "customerUuid"
    )
    val loans: List<RoomLoanProductGraphQL>?

)
