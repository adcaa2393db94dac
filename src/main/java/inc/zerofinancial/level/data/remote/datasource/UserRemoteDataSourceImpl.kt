/*
 * Supplies the user repository's remote calls. Login user, email update and verification, profile
 * update and token list go to the user API service, while the exchange-token calls go to a
 * separate exchange-token service.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IExchangeToken
import inc.zerofinancial.level.data.remote.apiservice.IUserAPIService
import inc.zerofinancial.level.data.remote.responses.ExchangeToken
import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.data.remote.responses.UpdateProfile
import inc.zerofinancial.level.data.repositories.user.IUserRemoteDataSource
import inc.zerofinancial.level.networking.entities.Auth0Entity
import inc.zerofinancial.level.networking.entities.PostUpdateEmailEntity
import inc.zerofinancial.level.networking.entities.PostVerifyEmailEntity
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class UserRemoteDataSourceImpl @Inject constructor(
    private val userAPIService: IUserAPIService,
    private val exchangeToken: IExchangeToken
) : IUserRemoteDataSource {

    /**
     * The expression-bodied overrides take their return types from the service methods they
     * delegate to.
     */
    override suspend fun getLoginUser() = userAPIService.getLoginUser()

    override suspend fun getAuth0ExchangeToken(auth0Entity: Auth0Entity) =
        exchangeToken.getAuth0ExchangeToken(auth0Entity)

    @Throws(IOException::class)
    override fun getAuth0ExchangeTokenInterceptor(auth0Entity: Auth0Entity): Response<ExchangeToken> =
        exchangeToken.getAuth0ExchangeTokenInterceptor(auth0Entity).execute()

    override suspend fun updateUserEmail(updateEntity: PostUpdateEmailEntity) =
            userAPIService.updateUserEmail(updateEntity)

    override suspend fun verifyUserEmail(verifyEntity: PostVerifyEmailEntity) =
        userAPIService.verifyUserEmail(verifyEntity)

    override suspend fun updateUserProfile(type: String): Response<UpdateProfile> {
        return userAPIService.updateUserProfile(type)
    }

    override suspend fun getTokens(): Response<List<Token>> {
        return userAPIService.fetchTokens()
    }

}
