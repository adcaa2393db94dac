/*
 * Retrofit service posting credentials to o/token, whose path has no leading slash and so resolves
 * under the base URL's path rather than its host root.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.UserAuthCredential
import inc.zerofinancial.level.data.remote.responses.AuthToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IAuthAPIService {
    @POST("o/token")
    suspend fun auth(@Body body: UserAuthCredential): Response<AuthToken>
}
