/*
 * Declares the push notification category operations. Reads are filtered either by product type or
 * by product id, and updates take an UpdateProductNotifPrefEntity body.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity
import kotlinx.coroutines.flow.Flow

interface IPushNotifUseCases {
    suspend fun getLocalNotifCategories(): Flow<Result<List<ProductNotifCategoryModel>>>
    suspend fun getLocalNotifCategoriesForProductType(productType: String): Flow<Result<List<ProductNotifCategoryModel>>>
    suspend fun getLocalNotifCategoriesForProductId(productId: String): Flow<Result<List<ProductNotifCategoryModel>>>
    suspend fun syncRemoteNotifCategories(synced: Boolean): Flow<Result<Int>>
    suspend fun updateRemoteNotifCategory(body: UpdateProductNotifPrefEntity): Flow<Result<Int>>
    /**
     * Returns a plain Boolean instead of a Flow, so the outcome comes back directly with no error
     * details.
     */
    fun updateRemoteNotifCategorySync(body: UpdateProductNotifPrefEntity): Boolean
}
