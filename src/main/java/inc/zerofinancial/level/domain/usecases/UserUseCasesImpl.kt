/*
 * Adapts user repository flows for callers. The current user passes through unchanged, email
 * update and verify results have their payload mapped to UserEmailData, and token results are
 * filtered. Each mapping runs per emission inside Flow.map, so states reach the caller in the
 * order the repository emits them.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.repositories.IUserDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.UserEmailData
import inc.zerofinancial.level.domain.usecasemodels.mapToUserEmailData
import inc.zerofinancial.level.networking.entities.PostUpdateEmailEntity
import inc.zerofinancial.level.networking.entities.PostVerifyEmailEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserUseCasesImpl @Inject constructor(
    private val repository: IUserDataRepository
) : IUserUseCases {

    override suspend fun getCurrentUser(): Flow<Result<UserModel?>> = repository.getCurrentUser()

    /**
     * Each emission is translated by state: Success data goes through mapToUserEmailData, Loading
     * keeps its flag, and every other state becomes an Error carrying the original error.
     */
    override suspend fun updateUserEmail(updateEntity: PostUpdateEmailEntity):
            Flow<Result<UserEmailData>> = repository.updateUserEmail(updateEntity).map {
        when (it) {
            is Result.Success -> Result.Success(data = it.data!!.mapToUserEmailData())
            is Result.Loading -> Result.Loading(isLoading = it.isLoading)
            else -> Result.Error(it.error)
        }
    }

    /**
     * Uses the same translation as updateUserEmail, applied to the verify flow; a Success is
     * expected to carry non-null data.
     */
    override suspend fun verifyUserEmail(verifyEntity: PostVerifyEmailEntity):
            Flow<Result<UserEmailData>> = repository.verifyUserEmail(verifyEntity).map {
        when (it) {
            is Result.Success -> Result.Success(data = it.data!!.mapToUserEmailData())
            is Result.Loading -> Result.Loading(isLoading = it.isLoading)
            else -> Result.Error(it.error)
        }
    }

    // Keeps only tokens that have both a token value and a name
    override suspend fun getTokens(): Flow<Result<List<Token>>> =
        repository.getTokens().map { tokensResult ->
            when (tokensResult) {
                is Result.Success -> {
                    // Example: token "abc" with name "main" stays, while "abc" with an empty name,
                    // or a null token, is dropped.
                    Result.Success(data = tokensResult.data!!.filter { token ->
                        token.token.isNullOrEmpty().let {
                            if (it) false else
                                token.name.isNullOrEmpty().let {
                                    !it
                                }
                        }
                    }
                    )
                }

                else -> Result.Error(tokensResult.error)
            }
        }
}
