/*
 * Enrolls a credit card account in payment protection by calling the remote data source and
 * wrapping the outcome in a Result. The Result is emitted once from a cold Flow. Nothing runs
 * until that Flow is collected, and each collection makes a new network call.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.remote.responses.EnrollPaymentProtectionResponse
import inc.zerofinancial.level.domain.repositoriesgraphql.IEnrollPaymentProtectionDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EnrollPaymentProtectionRepositoryImpl @Inject constructor(
    private val dataSourceFactory: IEnrollPaymentProtectionDataSourceFactory
): IEnrollPaymentProtectionDataGraphQLRepository {

    override suspend fun enrollPaymentProtection(
        creditCardAccountUuid: String
    ): Flow<Result<EnrollPaymentProtectionResponse>> = flow {

        val remoteDataSource = dataSourceFactory.remoteDataSource

        val response = remoteDataSource.enrollPaymentProtection(
            creditCardAccountUuid = creditCardAccountUuid,
        )

        val result: Result<EnrollPaymentProtectionResponse> =
            if (response.xIsValid()) {
                // The body is read with !!, so this branch depends on xIsValid having accepted the
                // response.
                Result.Success(response.body()!!)
            } else {
                // The error body text becomes the throwable's message; when there is no error
                // body, the message is null.
                val throwable = Throwable(response.errorBody()?.string())
                Result.Error(
                    error = Result.ErrorType.HttpError(
                        throwable = throwable
                    ),
                    null
                )
            }

        emit(
            value = result
        )
    }

}
