/*
 * Declares local statement storage. It reads statements by product uuid and has two
 * updateStatements overloads, one scoped by productUuid and one without it. Both overloads return
 * an Int.
 */
package inc.zerofinancial.level.data.repositories.statementgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomStatementGraphQL

interface IStatementGraphQLLocalDataSource {
    suspend fun getStatements(productUuid: String): List<RoomStatementGraphQL>
    suspend fun updateStatements(
        statements: List<RoomStatementGraphQL>,
        productUuid: String
    ): Int

    suspend fun updateStatements(
        statements: List<RoomStatementGraphQL>,
    ): Int
}
