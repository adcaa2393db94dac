/*
 * Reads the login user, the current user and the tokens, and stores a user with its identity. It
 * also sends email verification, email changes and profile updates. Every call is a suspend
 * function returning a Flow of Result.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.domain.bridgemodels.IdentityResponseModel
import inc.zerofinancial.level.domain.bridgemodels.UpdateProfileResponseModel
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.PostUpdateEmailEntity
import inc.zerofinancial.level.networking.entities.PostVerifyEmailEntity
import kotlinx.coroutines.flow.Flow

interface IUserDataRepository {
    /**
     * Yields the response-shaped user, while getCurrentUser yields the UserModel form.
     */
    suspend fun getLoginUser(): Flow<Result<UserResponseModel?>>
    suspend fun getCurrentUser(): Flow<Result<UserModel?>>
    /**
     * Tokens come back as the repository stores them.
     */
    suspend fun getTokens(): Flow<Result<List<Token>>>
    /**
     * The user is stored together with its identity; either may be null.
     */
    suspend fun insertOrUpdateUser(
        user: UserResponseModel?,
        identity: IdentityResponseModel?
    ): Flow<Result<UserModel>>

    /**
     * Both email calls take a request entity and return the user response, which may be null.
     */
    suspend fun verifyUserEmail(verifyEntity: PostVerifyEmailEntity): Flow<Result<UserResponseModel?>>
    suspend fun updateUserEmail(updateEntity: PostUpdateEmailEntity): Flow<Result<UserResponseModel?>>
    /**
     * Takes only a type string and always yields a non-null UpdateProfileResponseModel on success.
     */
    suspend fun updateUserProfile(type: String): Flow<Result<UpdateProfileResponseModel>>
}
