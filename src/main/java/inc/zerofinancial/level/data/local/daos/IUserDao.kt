/*
 * Stores user rows in the user table, read all at once or by uuid and cleared, with writes from
 * IBaseDao.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.entities.RoomUser

/**
 * Dao for user related queries.
 */
@Dao
interface IUserDao : IBaseDao<RoomUser> {
    @Query("SELECT * FROM user")
    fun getUsers(): List<RoomUser>

    /**
     * Returns a list, which is empty when no user has the uuid.
     */
    @Query("SELECT * FROM user WHERE uuid = (:uuid)")
    fun getUserById(uuid: String): List<RoomUser>

    /**
     * Returns how many user rows were deleted.
     */
    @Query("DELETE FROM user")
    fun deleteAll(): Int
}
