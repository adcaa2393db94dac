/*
 * Reads and deletes statements per product in the statements table, which IStatementDao also uses.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomStatementGraphQL

@Dao
interface IStatementGraphQLDao : IBaseDao<RoomStatementGraphQL> {
    @Query("SELECT * FROM statements WHERE product_uuid = (:productUuid)")
    fun getAllStatements(productUuid: String): List<RoomStatementGraphQL>

    /**
     * This overload clears one product's statements, while the overload with no argument clears
     * the whole table.
     */
    @Query("DELETE FROM statements WHERE product_uuid = (:productUuid)")
    fun deleteAll(productUuid: String)

    @Query("DELETE FROM statements")
    fun deleteAll()
}
