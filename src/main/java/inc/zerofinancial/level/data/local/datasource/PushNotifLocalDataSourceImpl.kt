/*
 * Keeps a local copy of push-notification category preferences by passing every read and write to
 * INotifCategoryPrefDao. A bulk update replaces the whole table, while a single update goes
 * through the DAO's insert. Reads can be filtered by product id or by product type.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.INotifCategoryPrefDao
import inc.zerofinancial.level.data.local.entities.RoomNotifCategoryPref
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

/**
 * IPushNotifLocalDataSource
 *
 * data source for storing push notifications settings
 *
 * @property prefsManager ZeroPrefsManager
 */
class PushNotifLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val notifCategoryDao: INotifCategoryPrefDao
): IPushNotifLocalDataSource {
    override suspend fun updateLocalNotifCategories(categories: List<RoomNotifCategoryPref>): Int {
        // Clearing before inserting makes the given list the new full set, so an empty list leaves
        // no categories stored.
        notifCategoryDao.deleteAll()
        notifCategoryDao.insertAll(categories)
        // Returns the constant 1 whatever number of rows was written, so callers cannot learn the
        // count from it.
        return 1
    }

    override suspend fun getLocalNotifCategories(): List<RoomNotifCategoryPref> {
        return notifCategoryDao.getAllNotifCategories()
    }

    override suspend fun getLocalNotifCategoriesForProductId(productId: String): List<RoomNotifCategoryPref> {
        return notifCategoryDao.getAllNotifCategoriesForProductId(productId)
    }

    override suspend fun getLocalNotifCategoriesForProductType(productType: String): List<RoomNotifCategoryPref> {
        return notifCategoryDao.getAllNotifCategoriesForProductType(productType)
    }

    override suspend fun updateLocalNotifCategory(categoryPref: RoomNotifCategoryPref): Int {
        // Whether this replaces an existing row with the same key depends on the DAO's insert
        // conflict strategy.
        notifCategoryDao.insert(categoryPref)
        return 1
    }

}
