/*
 * Puts a remote and a local user data source, both reached through the injected factory, behind
 * flows that each emit one Result. Remote calls check the response with xIsValid. On success they
 * emit the body, mapped to a bridge model. Otherwise they wrap the error body text in a Throwable
 * inside an HttpError. Local calls take the first stored user and report an absent one as a
 * DBError. The flow builders are cold, so no call runs until a flow is collected, and each
 * collection repeats it.
 */
package inc.zerofinancial.level.data.repositories.user

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.domain.bridgemodels.IdentityResponseModel
import inc.zerofinancial.level.domain.bridgemodels.UpdateProfileResponseModel
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.repositories.IUserDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.Result.ErrorType
import inc.zerofinancial.level.networking.entities.PostUpdateEmailEntity
import inc.zerofinancial.level.networking.entities.PostVerifyEmailEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: IUserDataSourceFactory
) : IUserDataRepository {

    override suspend fun getLoginUser(): Flow<Result<UserResponseModel>> {
        return flow {
            val apiResp = dataSourceFactory.remoteDataSource.getLoginUser()
            if (apiResp.xIsValid()) {
                // The body is force-unwrapped with no null check of its own, so a valid response
                // with a null body throws here inside the flow.
                emit(Result.Success(apiResp.body()!!.toBridgeModel()))
            } else {
                // The Throwable's message is null when there is no error body.
                val error = Throwable(apiResp.errorBody()?.string())
                emit(Result.Error(ErrorType.HttpError(error)))
            }
        }
    }

    override suspend fun getCurrentUser(): Flow<Result<UserModel>> = flow {
        // An empty result from the local source becomes null here and is reported as a DBError
        // below.
        val user = dataSourceFactory.localDataSource.getCurrentUser().firstOrNull()
        if (user != null) {
            emit(Result.Success(user.toBridgeModel()))
        } else {
            emit(Result.Error(ErrorType.DBError()))
        }
    }

    override suspend fun insertOrUpdateUser(
        user: UserResponseModel?,
        identity: IdentityResponseModel?
    ): Flow<Result<UserModel>> {
        return flow {
            // A null user or identity passes null responseData straight to the local source; any
            // null stored result falls through to DBError.
            val storedUser = dataSourceFactory.localDataSource.insertOrUpdateUser(
                user?.responseData,
                identity?.responseData
            ).firstOrNull()
            if (storedUser != null) {
                emit(Result.Success(storedUser.toBridgeModel()))
            } else {
                emit(Result.Error(ErrorType.DBError()))
            }
        }
    }

    override suspend fun updateUserEmail(updateEntity: PostUpdateEmailEntity): Flow<Result<UserResponseModel>> {
        return flow {
            val response = dataSourceFactory.remoteDataSource.updateUserEmail(updateEntity)
            if (response.xIsValid() && response.body() != null) {
                emit(Result.Success(response.body()!!.toBridgeModel()))
            } else {
                val error = Throwable(response.errorBody()?.string())
                // Unlike getLoginUser, this error carries the HTTP status code, and a null is
                // passed as Result.Error's second argument.
                emit(Result.Error(ErrorType.HttpError(error, response.code()), null))
            }
        }
    }

    override suspend fun verifyUserEmail(verifyEntity: PostVerifyEmailEntity): Flow<Result<UserResponseModel>> {
        return flow {
            val response = dataSourceFactory.remoteDataSource.verifyUserEmail(verifyEntity)
            if (response.xIsValid() && response.body() != null) {
                emit(Result.Success(response.body()!!.toBridgeModel()))
            } else {
                val error = Throwable(response.errorBody()?.string())
                emit(Result.Error(ErrorType.HttpError(error, response.code()), null))
            }
        }
    }

    override suspend fun updateUserProfile(type: String): Flow<Result<UpdateProfileResponseModel>> {
        return flow {
            val apiResp = dataSourceFactory.remoteDataSource.updateUserProfile(type)
            if (apiResp.xIsValid()) {
                // The status code is handed to the mapper, so the model records which success code
                // came back.
                emit(Result.Success(apiResp.body()!!.toBridgeModelCustom(apiResp.code())))
            } else if (apiResp.code() == 400) {
                // A 400 is emitted as a Success holding an empty string and code 400, not as an
                // Error, so collectors must check the code to tell it apart.
                emit(Result.Success(UpdateProfileResponseModel("", 400)))
            } else {
                val error = Throwable(apiResp.errorBody()?.string())
                emit(Result.Error(ErrorType.HttpError(error)))
            }
        }
    }

    override suspend fun getTokens(): Flow<Result<List<Token>>> {
        return flow {
            val apiResp = dataSourceFactory.remoteDataSource.getTokens()
            if (apiResp.xIsValid()) {
                // The token list is emitted as returned, with no bridge-model mapping.
                emit(Result.Success(apiResp.body()!!))
            } else {
                val error = Throwable(apiResp.errorBody()?.string())
                emit(Result.Error(ErrorType.HttpError(error)))
            }
        }
    }
}
