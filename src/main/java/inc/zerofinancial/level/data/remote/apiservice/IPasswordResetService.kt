/*
 * Declares one Retrofit suspend call that posts a password reset request.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.PasswordResetResponse
import inc.zerofinancial.level.networking.entities.PasswordResetEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IPasswordResetService {
    /**
     * The no-store header asks caches not to keep this request or its response.
     */
    @Headers("Cache-Control: no-store")
    @POST("/api/v2/customer/password_reset")
    suspend fun requestPasswordReset(
        @Body body: PasswordResetEntity
    ): Response<PasswordResetResponse>
}
