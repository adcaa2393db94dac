/*
 * Declares use cases for the user's tokens, profile and email, each returning a Flow of Result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.UserEmailData
import inc.zerofinancial.level.networking.entities.PostUpdateEmailEntity
import inc.zerofinancial.level.networking.entities.PostVerifyEmailEntity
import kotlinx.coroutines.flow.Flow

interface IUserUseCases {
    suspend fun getTokens(): Flow<Result<List<Token>>>
    /**
     * The user model is nullable inside the Result, so a result may carry no user.
     */
    suspend fun getCurrentUser(): Flow<Result<UserModel?>>
    /**
     * Both email methods take network request entities directly and return the same email data
     * model.
     */
    suspend fun updateUserEmail(updateEntity: PostUpdateEmailEntity): Flow<Result<UserEmailData>>
    suspend fun verifyUserEmail(verifyEntity: PostVerifyEmailEntity): Flow<Result<UserEmailData>>
}
