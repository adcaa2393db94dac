/*
 * Keeps notification-preference categories in two places. Remote categories are fetched and
 * updated as response objects. A local copy is written from those responses and read back as
 * models, either all at once or filtered by product id or product type. Local writes report an Int
 * in their Result.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.data.remote.responses.ProductNotifCategoryResponse
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface IPushNotifRepository {
    suspend fun fetchNotifCategories(): Flow<Result<List<ProductNotifCategoryResponse>>>
    suspend fun updateLocalNotifCategories(categories: List<ProductNotifCategoryResponse>): Flow<Result<Int>>
    suspend fun updateLocalNotifCategory(category: ProductNotifCategoryResponse): Flow<Result<Int>>
    suspend fun getLocalNotifCategories(): Flow<Result<List<ProductNotifCategoryModel>>>
    suspend fun getLocalNotifCategoriesForProductId(productId: String): Flow<Result<List<ProductNotifCategoryModel>>>
    suspend fun getLocalNotifCategoriesForProductType(productType: String): Flow<Result<List<ProductNotifCategoryModel>>>
    suspend fun updateRemoteNotifCategory(body: UpdateProductNotifPrefEntity): Flow<Result<ProductNotifCategoryResponse>>
    /**
     * Blocks and hands back the raw Retrofit Response rather than a Flow of Result.
     */
    fun updateRemoteNotifCategorySync(body: UpdateProductNotifPrefEntity): Response<ProductNotifCategoryResponse>
}
