/*
 * Declares suspend reads and writes for locally stored loan task rows, with each read scoped to a
 * product UUID.
 */
package inc.zerofinancial.level.data.repositories.loantask

import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanTaskGraphQL

interface ILoanTaskGraphQLLocalDataSource {

    suspend fun getAllTasks(productUuid: String): List<RoomLoanTaskGraphQL>

    suspend fun getTask(
        productUuid: String,
        taskUuid: String,
    ): RoomLoanTaskGraphQL?

    suspend fun updateTasks(tasks: List<RoomLoanTaskGraphQL>): Int
}
