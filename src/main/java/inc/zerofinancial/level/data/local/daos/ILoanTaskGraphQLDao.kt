/*
 * Keeps loan tasks in loan_tasks, tied to a product by loan_payment_product_uuid. Tasks are read
 * all at once or one at a time, and cleared in full.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanTaskGraphQL

@Dao
interface ILoanTaskGraphQLDao : IBaseDao<RoomLoanTaskGraphQL> {
    @Query("SELECT * FROM loan_tasks WHERE loan_payment_product_uuid = (:productUuid)")
    fun getAllTasks(productUuid: String): List<RoomLoanTaskGraphQL>

    /**
     * Both the product uuid and the task uuid must match. Unlike getPayment in the payment DAOs,
     * the return type here is not nullable.
     */
    @Query("SELECT * FROM loan_tasks WHERE loan_payment_product_uuid = (:productUuid) AND uuid = (:taskUuid)")
    fun getTask(productUuid: String, taskUuid: String): RoomLoanTaskGraphQL

    @Query("DELETE FROM loan_tasks")
    fun deleteAll()
}
