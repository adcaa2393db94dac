/*
 * Pairs one loan product row with every payment row whose productKey matches it, as Room assembles
 * them for a relation query, and turns the pair into a domain bridge model.
 */
package inc.zerofinancial.level.data.local.graphql_entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel

data class RoomLoanProductAndPaymentsGraphQL(
    @Embedded
    val product: RoomLoanProductGraphQL,
    @Relation(parentColumn = "productKey", entityColumn = "productKey")
    val payments : List<RoomLoanPaymentGraphQL>
) : IBridgeModelMapper<LoanProductAndPaymentsModel>{
    /**
     * The product and the payments list are each converted by their own mappers, so this class
     * adds no conversion logic of its own.
     */
    override fun toBridgeModel(): LoanProductAndPaymentsModel = LoanProductAndPaymentsModel(
        productModel = product.toBridgeModel(), paymentModels = this.payments.mapToBridgeModel()
    )
}
