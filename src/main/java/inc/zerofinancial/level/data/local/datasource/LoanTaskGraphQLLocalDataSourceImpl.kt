/*
 * Caches loan tasks by replacing all of them on each update, and reads them back per product or
 * one at a time.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ILoanTaskGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanTaskGraphQL
import inc.zerofinancial.level.data.repositories.loantask.ILoanTaskGraphQLLocalDataSource
import javax.inject.Inject

class LoanTaskGraphQLLocalDataSourceImpl @Inject constructor(
    private val taskDao: ILoanTaskGraphQLDao
) : ILoanTaskGraphQLLocalDataSource {

    override suspend fun updateTasks(tasks: List<RoomLoanTaskGraphQL>): Int {
        taskDao.deleteAll()
        // Unlike the other replace methods, this returns the number of tasks given. For example,
        // three tasks return 3, and an empty list clears the table and returns 0.
        taskDao.insertAll(tasks)
        return tasks.size
    }

    override suspend fun getAllTasks(productUuid: String): List<RoomLoanTaskGraphQL> {
        return taskDao.getAllTasks(productUuid)
    }

    /**
     * The return type is non-null, so nothing here covers a task that is not stored.
     */
    override suspend fun getTask(productUuid: String, taskUuid: String): RoomLoanTaskGraphQL {
        return taskDao.getTask(productUuid, taskUuid)
    }

}
