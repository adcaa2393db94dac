/*
 * Declares suspend storage calls that save credit-card transaction rows and read them back for one
 * product.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL

interface ICreditCardTrxGraphQLLocalDataSource {
    suspend fun updateTrxes(trxes: List<RoomCreditCardTrxGraphQL>): Int
    suspend fun getAllTrxes(productUuid: String): List<RoomCreditCardTrxGraphQL>
}
