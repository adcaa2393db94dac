/*
 * Passes push notification category reads and updates straight to the messenger API service, with
 * no mapping or error handling.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IMessengerAPIService
import inc.zerofinancial.level.data.remote.responses.ProductNotifCategoryResponse
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifRemoteDataSource
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity
import retrofit2.Response

class PushNotifRemoteDataSourceImpl(
    private val apiService: IMessengerAPIService
) : IPushNotifRemoteDataSource {

    /**
     * Unlike the suspend update below, this blocks the calling thread until the response arrives
     * and throws IOException on network failure, so it belongs off the main thread.
     */
    override fun updateNotifCategorySync(body: UpdateProductNotifPrefEntity): Response<ProductNotifCategoryResponse> {

        return apiService.updateNotifCategorySync(body).execute()
    }

    override suspend fun getNotifCategories(): Response<List<ProductNotifCategoryResponse>> {
        return apiService.getNotifCategories()
    }


    override suspend fun updateNotifCategory(body: UpdateProductNotifPrefEntity): Response<ProductNotifCategoryResponse> {
        return apiService.updateNotifCategory(body)
    }


}
