/*
 * Keeps notification category preferences in notification_category_preference. They are read in
 * full, by product_id or by product_type, and cleared in full. Writes come from IBaseDao.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.entities.RoomNotifCategoryPref

/**
 * Dao for notification category related queries.
 */
@Dao
interface INotifCategoryPrefDao : IBaseDao<RoomNotifCategoryPref> {
    @Query("SELECT * FROM notification_category_preference")
    fun getAllNotifCategories(): List<RoomNotifCategoryPref>

    /**
     * Exact match on product_id, and an empty list comes back when the product has no preferences.
     */
    @Query("SELECT * FROM notification_category_preference WHERE product_id = (:productId)")
    fun getAllNotifCategoriesForProductId(productId: String): List<RoomNotifCategoryPref>

    /**
     * product_type is compared as plain text, so the caller must pass the exact stored string.
     */
    @Query("SELECT * FROM notification_category_preference WHERE product_type = (:productType)")
    fun getAllNotifCategoriesForProductType(productType: String): List<RoomNotifCategoryPref>

    @Query("DELETE FROM notification_category_preference")
    fun deleteAll()
}
