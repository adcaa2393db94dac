/*
 * Reads one credit card product together with its payments and transactions as a single Room
 * result. Room fills the embedded product row, then loads each payment and transaction row whose
 * productUuid equals the product's uuid. toBridgeModel turns all three into a
 * CreditCardProductAndPaymentsModel.
 */
package inc.zerofinancial.level.data.local.graphql_entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel

data class RoomCreditCardProductAndPaymentsGraphQL(
    @Embedded val product: RoomCreditCardProductGraphQL,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "productUuid"
    )
    val payments : List<RoomCreditCardPaymentGraphQL>,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "productUuid"
    )
    val trxes : List<RoomCreditCardTrx>
) : IBridgeModelMapper<CreditCardProductAndPaymentsModel> {
    /**
     * Passes the product, then payments, then transactions, in the order the model's constructor
     * takes them, converting each list element by element.
     */
    override fun toBridgeModel(): CreditCardProductAndPaymentsModel =
        CreditCardProductAndPaymentsModel(
            product.toBridgeModel(),
            payments.mapToBridgeModel(),
            trxes.mapToBridgeModel()
        )
}
