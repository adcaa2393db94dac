/*
 * Declares suspend operations for locally stored notification category preferences: reading all of
 * them, filtering by product id or by product type, and writing one or a list back.
 */
package inc.zerofinancial.level.data.repositories.notifs

import inc.zerofinancial.level.data.local.entities.RoomNotifCategoryPref

interface IPushNotifLocalDataSource {

    suspend fun getLocalNotifCategories(): List<RoomNotifCategoryPref>

    suspend fun getLocalNotifCategoriesForProductId(productId: String):
            List<RoomNotifCategoryPref>

    suspend fun getLocalNotifCategoriesForProductType(productType: String):
            List<RoomNotifCategoryPref>

    suspend fun updateLocalNotifCategories(categories: List<RoomNotifCategoryPref>):
            Int

    suspend fun updateLocalNotifCategory(categoryPref: RoomNotifCategoryPref):
            Int

}
