/*
 * Declares the network calls for notification category preferences, returning Retrofit Response
 * objects so callers check status and error bodies themselves.
 */
package inc.zerofinancial.level.data.repositories.notifs

import inc.zerofinancial.level.data.remote.responses.ProductNotifCategoryResponse
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity

import retrofit2.Response

interface IPushNotifRemoteDataSource {

    /**
     * Unlike the other two methods, this one is not a suspend function.
     */
    fun updateNotifCategorySync(
        body: UpdateProductNotifPrefEntity
    ): Response<ProductNotifCategoryResponse>

    suspend fun getNotifCategories():
            Response<List<ProductNotifCategoryResponse>>

    suspend fun updateNotifCategory(
        body: UpdateProductNotifPrefEntity
    ): Response<ProductNotifCategoryResponse>

}
