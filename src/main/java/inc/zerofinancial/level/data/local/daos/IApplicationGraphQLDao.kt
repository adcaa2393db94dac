/*
 * Reads and deletes rows of the application table. Inserts and updates come from IBaseDao, and its
 * insert replaces any row that has the same primary key.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL

@Dao
interface IApplicationGraphQLDao : IBaseDao<RoomApplicationGraphQL> {
    @Query("SELECT application.* FROM application")
    fun getAllApplications(): List<RoomApplicationGraphQL>

    @Query("DELETE FROM application")
    fun deleteAll()

    /**
     * Deletes only the rows whose uuid is in the list, so an empty list deletes nothing.
     */
    @Query("DELETE FROM application WHERE uuid IN (:uuids)")
    fun deleteAllByUuids(uuids: List<String>)
}
