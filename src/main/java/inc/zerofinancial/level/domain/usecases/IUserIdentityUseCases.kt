/*
 * Declares sign-in, profile update and sign-out use cases. Sign-in takes either Auth0 Credentials
 * or an email and password, and reports an auth status enum wrapped in a Result inside a Flow;
 * loginGraphQL reports its own GraphQL status enum.
 */
package inc.zerofinancial.level.domain.usecases

import com.auth0.android.result.Credentials
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.bridgemodels.UpdateProfileResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IUserIdentityUseCases {
    suspend fun loginAuth0(credentials: Credentials): Flow<Result<AuthStatusEnum>>
    suspend fun login(email: String, password: String): Flow<Result<AuthStatusEnum>>
    suspend fun loginGraphQL(email: String, password: String) : Flow<Result<AuthStatusGraphQLEnum>>
    suspend fun loginMock(email: String, password: String): Flow<Result<AuthStatusEnum>>
    suspend fun loginFinal(email: String, password: String): Flow<Result<AuthStatusEnum>>
    /**
     * Neither suspending nor returning anything, so callers get no result to check.
     */
    fun registerAllServicesIfNeeded()
    suspend fun updateUserProfile(type: String): Flow<Result<UpdateProfileResponseModel>>
    /**
     * Emits the status enum bare, with no Result wrapper, unlike the other members.
     */
    suspend fun fetchAuthTokenExchangeToken(credentials: Credentials): Flow<AuthStatusEnum>
    suspend fun logout(): Flow<Result<Unit>>
    suspend fun revokeLocalStorage(): Flow<Result<Unit>>
}
