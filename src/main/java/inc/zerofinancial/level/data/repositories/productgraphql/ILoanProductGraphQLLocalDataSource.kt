/*
 * Declares local storage operations for loan products and loan contracts: suspend lookups by UUID
 * that return lists, a read of all contracts, and single or bulk writes.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanContractGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomLoanProductAndPaymentsGraphQL

interface ILoanProductGraphQLLocalDataSource {

    /**
     * Returns a list, so callers must handle an empty or multi-row result rather than null.
     */
    suspend fun getProductByUuid(
        uuid: String
    ): List<RoomLoanProductGraphQL>

    suspend fun getProductAndPaymentsByUuid(
        uuid: String
    ): List<RoomLoanProductAndPaymentsGraphQL>

    suspend fun updateProduct(product: RoomLoanProductGraphQL): Long

    suspend fun updateProducts(products: List<RoomLoanProductGraphQL>): Int

    suspend fun getLoanContractByUuid(uuid: String): List<RoomLoanContractGraphQL>

    suspend fun getLoanContracts(): List<RoomLoanContractGraphQL>

    suspend fun updateLoanContracts(contracts: List<RoomLoanContractGraphQL>): Int
}
