/*
 * Declares local storage operations for credit card products: a Flow that emits the full product
 * list, suspend lookups by UUID that return lists, and suspend writes.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCreditCardProductAndPaymentsGraphQL

import kotlinx.coroutines.flow.Flow

interface ICreditCardProductGraphQLLocalDataSource {

    fun getAllProductsFlow(): Flow<List<RoomCreditCardProductGraphQL>>

    suspend fun getProductByUuid(
        uuid: String
    ): List<RoomCreditCardProductGraphQL>

    suspend fun getProductAndPaymentsByUuid(
        uuid: String
    ): List<RoomCreditCardProductAndPaymentsGraphQL>

    suspend fun updateProduct(product: RoomCreditCardProductGraphQL): Long

    suspend fun updateProducts(products: List<RoomCreditCardProductGraphQL>): Int

    /**
     * Takes the amount and reward values as separate Int parameters, so callers can change them
     * without building a full product entity.
     */
    suspend fun updateRewardsByUuid(
        uuid: String,
        amount: Int,
        lifeTimeRewards: Int,
        cycleBalance: Int
    ): Int
}
