/*
 * Passes the two identity reads, the current identity and the list of applications, straight to
 * the injected identity API service, returning each Retrofit Response without checking status or
 * body. No state is kept, so the calls may come in any order.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IIdentityAPIService
import inc.zerofinancial.level.data.remote.responses.ApplicationList
import inc.zerofinancial.level.data.remote.responses.Identity
import inc.zerofinancial.level.data.repositories.identity.IIdentityRemoteDataSource

import javax.inject.Inject

import retrofit2.Response

class IdentityRemoteDataSourceImpl @Inject constructor(
    private val identityAPIService: IIdentityAPIService
) :
    IIdentityRemoteDataSource {
    override suspend fun getIdentityResponse(): Response<Identity> {
       return identityAPIService.getIdentityResponse()
    }

    override suspend fun getApplicationsList(): Response<ApplicationList> {
        return identityAPIService.getApplicationsList()
    }
}
