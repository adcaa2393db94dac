/*
 * Authenticates users through a remote data source and maps each response into a domain Result
 * that carries an auth status. The suspend variants wrap one network call in a cold flow that
 * emits once when collected. The synchronous variants return directly and may throw IOException.
 * Only auth parses the error body, using the injected Moshi instance, so that server error codes
 * can pick a specific failure state.
 */
package inc.zerofinancial.level.data.repositories.auth

import com.squareup.moshi.Moshi
import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.repositories.utils.xToError
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.repositories.IAuthDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthDataRepositoryImpl @Inject constructor(
    private val moshi: Moshi,
    private val dataSourceFactory: IAuthDataSourceFactory
) : IAuthDataRepository {

    override suspend fun auth(
        email: String,
        password: String,
        clientId: String
    ): Flow<Result<AuthStatusEnum>> =
        flow {
            val response = dataSourceFactory.remoteDataSourceGraphQL.auth(email, password, clientId)
            if (response.xIsValid()) {
                val de = response.body()!!.toBridgeModel()
                emit(
                    Result.Success(
                        AuthStatusEnum.UserFound(
                            de
                        )
                    )
                )
            } else {
                // Each ?. step turns a missing or unparsed error body into a null error. That
                // matches neither code branch and, with no mobileError, ends as UserNotExist.
                val error = response.errorBody()?.string()?.xToError(moshi)?.error
                // Known codes are checked first, so "user_locked_out" yields
                // UserMaxAttemptsReached even when a mobileError is also present.
                val state: AuthStatusEnum = when {
                    error?.code == "wrong_user_credentials" -> {
                        AuthStatusEnum.UserWrongCreds
                    }
                    error?.code == "user_locked_out" -> {
                        AuthStatusEnum.UserMaxAttemptsReached
                    }
                    else -> {
                        if (error?.mobileError != null) {
                            AuthStatusEnum.UserError(
                                error.mobileError.toBridgeModel()
                            )
                        } else {
                            AuthStatusEnum.UserNotExist
                        }
                    }
                }

                // Failures are emitted rather than thrown, with the chosen state attached for
                // callers to branch on.
                emit(Result.Error(Result.ErrorType.AuthError(), state))
            }
        }

    @Throws(IOException::class)
    override fun authSync(
        email: String,
        password: String,
        clientId: String
    ): Result<AuthStatusEnum> {
        val response = dataSourceFactory.remoteDataSourceGraphQL.authSync(email, password, clientId)
        return if (response.xIsValid()) {
            val de = response.body()!!.toBridgeModel()
            Result.Success(
                AuthStatusEnum.UserFound(
                    de
                )
            )
        } else {
            // Unlike auth, this path never reads the error body, so every failure becomes
            // UserError with a null payload.
            Result.Error(Result.ErrorType.AuthError(), AuthStatusEnum.UserError(null))
        }
    }

    override suspend fun revoke(accessToken: String, clientId: String): Flow<Result<Unit>> = flow {
        try {
            // The return value is discarded, so only an exception could signal failure, and the
            // catch below swallows it.
            dataSourceFactory.remoteDataSourceGraphQL.revoke(accessToken, clientId)
        } catch (error: Throwable) {
            // Revoke failures are ignored; success is emitted regardless
        }

        emit(Result.Success(Unit))
    }

    override suspend fun authGraphQL(
        email: String,
        password: String
    ): Flow<Result<AuthStatusGraphQLEnum>> =
        flow {
            // This is the two-argument overload, with no client id. Any invalid response maps to
            // UserNotExist without inspecting the error body.
            val response = dataSourceFactory.remoteDataSourceGraphQL.auth(email, password)
            if (response.xIsValid()) {
                val de = response.body()!!.toBridgeModel()
                emit(
                    Result.Success(
                        AuthStatusGraphQLEnum.UserFound(
                            de
                        )
                    )
                )
            } else {
                emit(
                    Result.Error(
                        Result.ErrorType.AuthError(),
                        AuthStatusGraphQLEnum.UserNotExist
                    )
                )
            }
        }

    /**
     * Network failures propagate as IOException. A response that fails xIsValid becomes AuthError
     * with UserNotExist.
     */
    @Throws(IOException::class)
    override fun refreshToken(refreshToken: String, clientId: String): Result<AuthStatusEnum> {
        val response = dataSourceFactory.remoteDataSourceGraphQL.refreshToken(refreshToken, clientId)
        return if (response.xIsValid()) {
            val de = response.body()!!.toBridgeModel()
            Result.Success(
                AuthStatusEnum.UserFound(
                    de
                )
            )
        } else {
            Result.Error(Result.ErrorType.AuthError(), AuthStatusEnum.UserNotExist)
        }
    }
}
