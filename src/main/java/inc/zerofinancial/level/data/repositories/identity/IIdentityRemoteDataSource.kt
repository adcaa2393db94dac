/*
 * Remote identity contract with two suspending calls, for the identity and the application list,
 * each returning the raw Retrofit Response for the caller to validate.
 */
package inc.zerofinancial.level.data.repositories.identity

import inc.zerofinancial.level.data.remote.responses.ApplicationList
import inc.zerofinancial.level.data.remote.responses.Identity

import retrofit2.Response

interface IIdentityRemoteDataSource {
    suspend fun getIdentityResponse(): Response<Identity>

    suspend fun getApplicationsList(): Response<ApplicationList>
}
