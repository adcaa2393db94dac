/*
 * Declares Retrofit suspend calls that fetch an identity record and an application list from
 * versioned identity paths, each wrapped in a Response.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.ApplicationList
import inc.zerofinancial.level.data.remote.responses.Identity
import retrofit2.Response
import retrofit2.http.GET

interface IIdentityAPIService {

    @GET("/identity/v1/identity/")
    suspend fun getIdentityResponse(): Response<Identity>

    @GET("/identity/v2/applications")
    suspend fun getApplicationsList(): Response<ApplicationList>
}
