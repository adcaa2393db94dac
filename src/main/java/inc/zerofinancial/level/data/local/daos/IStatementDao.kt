/*
 * Reads and wipes statements through RoomStatement in the statements table, which
 * IStatementGraphQLDao also uses.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.entities.RoomStatement

/**
 * Dao for statement-related queries.
 */
@Dao
interface IStatementDao : IBaseDao<RoomStatement> {
    @Query("SELECT * FROM statements")
    fun getAllStatements(): List<RoomStatement>

    /**
     * Also clears the rows that IStatementGraphQLDao reads.
     */
    @Query("DELETE FROM statements")
    fun deleteAll()
}
