package inc.zerofinancial.level.data.local.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * For all daos to implement.
 */
interface IBaseDao<T> {

    /**
     * Inserts a single item into a table.
     *
     * @param item
     * @return the row ID for newly inserted data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: T): Long

    /**
     * Updates a single item in a table.
     *
     * @param item
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: T)

    /**
     * Deletes a single item from a table.
     *
     * @param item
     */
    @Delete
    fun delete(item: T)

    /**
     * @param items to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<T>)
}
