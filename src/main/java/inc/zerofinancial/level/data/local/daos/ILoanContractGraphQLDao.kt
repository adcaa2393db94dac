/*
 * Reads and clears loan_contracts rows. Writes come from IBaseDao, where insert replaces any row
 * with the same key.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanContractGraphQL

@Dao
interface ILoanContractGraphQLDao : IBaseDao<RoomLoanContractGraphQL> {
    @Query("SELECT * FROM loan_contracts")
    fun getAllContracts(): List<RoomLoanContractGraphQL>

    /**
     * Returns a list rather than one nullable row, and the list is empty when no contract has this
     * uuid.
     */
    @Query("SELECT * FROM loan_contracts WHERE uuid = (:uuid)")
    fun getContractByUuid(uuid: String): List<RoomLoanContractGraphQL>

    @Query("DELETE FROM loan_contracts")
    fun deleteAll()
}
