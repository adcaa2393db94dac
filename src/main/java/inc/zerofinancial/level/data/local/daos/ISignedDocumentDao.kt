/*
 * Stores signed documents in the RoomSignedDocument table, read all at once and cleared in full;
 * inserts and updates come from IBaseDao.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.entities.RoomSignedDocument

/**
 * Dao for signed document related queries.
 */
@Dao
interface ISignedDocumentDao : IBaseDao<RoomSignedDocument> {
    @Query("SELECT * FROM RoomSignedDocument")
    fun getAllSignedDocuments(): List<RoomSignedDocument>

    /**
     * Removes every row, while a single document goes through the inherited delete.
     */
    @Query("DELETE FROM RoomSignedDocument")
    fun deleteAll()
}
