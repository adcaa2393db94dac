/*
 * Handles credential login and exchange-token lookups. The login goes straight to the auth API
 * service and returns its Response. Both exchange-token methods instead go through the user data
 * source factory's remote data source and turn its Response into a Result: Success holding the
 * body when xIsValid passes, otherwise Error wrapping an HttpError whose Throwable message is the
 * error body text. One method does this inside a Flow for coroutine callers, and the other returns
 * the Result directly from a blocking call meant for an interceptor.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.remote.apiservice.IAuthAPIService
import inc.zerofinancial.level.data.remote.requests.UserAuthCredential
import inc.zerofinancial.level.data.remote.responses.AuthToken
import inc.zerofinancial.level.data.remote.responses.ExchangeToken
import inc.zerofinancial.level.data.repositories.auth.IAuthRemoteDataSource
import inc.zerofinancial.level.data.repositories.user.IUserDataSourceFactory
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.Auth0Entity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class AuthRemoteDataSourceImpl @Inject constructor(
    private val authAPIService: IAuthAPIService,
    private val dataSourceFactory: IUserDataSourceFactory
) : IAuthRemoteDataSource {

     override suspend fun auth(
        email: String,
        password: String,
        clientId: String
    ): Response<AuthToken> {
        return authAPIService.auth(
            UserAuthCredential(
                grantType = "password",
                clientId = clientId,
                email = email,
                password = password
            )
        )
    }

    override suspend fun getAuth0ExchangeToken(auth0Entity: Auth0Entity):
            Flow<Result<ExchangeToken>> = flow {
        val remote = dataSourceFactory.remoteDataSource
        val response = remote.getAuth0ExchangeToken(auth0Entity)
        if (response.xIsValid()) {
            // The !! assumes xIsValid passes only when a body is present. A null body here would
            // throw NullPointerException inside the flow.
            emit(Result.Success(response.body()!!))
        } else {
            // errorBody()?.string() reads the error body once. With no error body, the Throwable's
            // message is null.
            val throwable = Throwable(response.errorBody()?.string())
            emit(
                Result.Error(Result.ErrorType.HttpError(throwable))
            )
        }
    }

    @Throws(IOException::class)
    override fun getAuth0ExchangeTokenInterceptor(auth0Entity: Auth0Entity):
            Result<ExchangeToken> {
        val remote = dataSourceFactory.remoteDataSource
        val response = remote.getAuth0ExchangeTokenInterceptor(auth0Entity)
        if (response.xIsValid()) {
            return Result.Success(response.body()!!)
        } else {
            val throwable = Throwable(response.errorBody()?.string())
            return Result.Error(Result.ErrorType.HttpError(throwable))
        }
    }
}
