/*
 * Signs in by email and password, refreshes tokens and revokes access tokens. The blocking calls
 * declare IOException and return a Result directly, while the suspend calls emit Results through a
 * Flow.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import java.io.IOException

interface IAuthDataRepository {
    @Throws(IOException::class)
    fun authSync(
        email: String,
        password: String,
        clientId: String
    ): Result<AuthStatusEnum>

    suspend fun auth(
        email: String,
        password: String,
        clientId: String
    ): Flow<Result<AuthStatusEnum>>

    /**
     * Unlike auth, it takes no client id and reports a GraphQL-specific status.
     */
    suspend fun authGraphQL(
        email: String,
        password: String
    ): Flow<Result<AuthStatusGraphQLEnum>>

    suspend fun revoke(accessToken: String, clientId: String): Flow<Result<Unit>>

    @Throws(IOException::class)
    fun refreshToken(
        refreshToken: String,
        clientId: String
    ): Result<AuthStatusEnum>
}
