/*
 * Declares Retrofit calls that register and unregister a device for push messages and read or
 * update notification category preferences. The category update exists twice, as a suspend call
 * for coroutines and as a plain Call for code outside them.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.ProductNotifCategoryResponse
import inc.zerofinancial.level.networking.entities.RegisterDeviceForPushNotifsEntity
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface IMessengerAPIService {

    @POST("/api/devices/gcm/")
    suspend fun registerDevice(
        @Body registerDeviceForPushNotifsEntity: RegisterDeviceForPushNotifsEntity
    ): Response<Any>

    /**
     * The registration id is placed into the path as a segment, so Retrofit URL-encodes it.
     */
    @DELETE("/api/devices/gcm/{registration_id}")
    suspend fun unregisterDevice(@Path("registration_id") registrationId: String): Response<Any>

    @GET("/api/v1/customer_notification_category")
    suspend fun getNotifCategories(): Response<List<ProductNotifCategoryResponse>>

    @PATCH("/api/v1/customer_notification_category/")
    @JvmSuppressWildcards
    suspend fun updateNotifCategory(
        @Body updateNotificationEntity: UpdateProductNotifPrefEntity
    ): Response<ProductNotifCategoryResponse>


    /**
     * Returns an unexecuted Call, and nothing is sent until the caller runs execute() or
     * enqueue().
     */
    @PATCH("/api/v1/customer_notification_category/")
    @JvmSuppressWildcards
    fun updateNotifCategorySync(
        @Body body: UpdateProductNotifPrefEntity
    ): Call<ProductNotifCategoryResponse>
}
