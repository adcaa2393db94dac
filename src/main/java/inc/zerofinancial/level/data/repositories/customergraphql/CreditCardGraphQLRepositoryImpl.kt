/*
 * Turns a card-activation request into a one-value Flow of Result: the repository gets the remote
 * source from its factory, calls it with the three identifiers, and wraps the outcome as success
 * or error.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.remote.responses.ActivateCardResponse
import inc.zerofinancial.level.domain.repositoriesgraphql.IActivateCreditCardDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreditCardGraphQLRepositoryImpl @Inject constructor(
    private val dataSource: IActivateCreditCardQLDataSourceFactory
):IActivateCreditCardDataGraphQLRepository {

    override suspend fun activateCard(
        email: String, cardLast4: String, ssnLast4: String
    ): Flow<Result<ActivateCardResponse>> {
        // The flow is cold, so the remote call runs only when collected and again on each new
        // collection; exceptions thrown by the call reach the collector instead of becoming an
        // Error result.
        return flow {
            val remoteDataSource = dataSource.getRemoteDataSource()
            val response= remoteDataSource.activateCard(email, cardLast4, ssnLast4)
            if(response.xIsValid()){
                emit(Result.Success(response.body()!!))
            }else{
                // When errorBody is null, the Throwable carries a null message.
                emit(Result.Error(Result.ErrorType.HttpError(Throwable(response.errorBody()?.string())), null))
            }
        }
    }

}
