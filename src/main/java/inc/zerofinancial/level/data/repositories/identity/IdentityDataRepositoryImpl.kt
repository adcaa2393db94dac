/*
 * Exposes identity and application-list lookups as one-value Flows of Result. Both methods follow
 * the same path: get the remote source from the factory and make the call. When xIsValid passes,
 * the body is mapped to a bridge model with toBridgeModel; otherwise the error body text is
 * wrapped in an HttpError.
 */
package inc.zerofinancial.level.data.repositories.identity

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.domain.bridgemodels.ApplicationListModel
import inc.zerofinancial.level.domain.bridgemodels.IdentityResponseModel
import inc.zerofinancial.level.domain.repositories.IIdentityDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IdentityDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: IIdentityDataSourceFactory
): IIdentityDataRepository {
    override suspend fun getIdentityResponse(): Flow<Result<IdentityResponseModel>> {
        // Cold flow: the request runs again on each collection, and exceptions from the call or
        // the mapping reach the collector unwrapped.
        return flow {
            val remoteDataSource = dataSourceFactory.getRemoteDataSource()
            val response= remoteDataSource.getIdentityResponse()
            if(response.xIsValid()){
                val result = response.body()!!.toBridgeModel()
                emit(Result.Success(result))
            }else{
                // A null errorBody yields a Throwable with a null message.
                emit(Result.Error(Result.ErrorType.HttpError(Throwable(response.errorBody()?.string()))))
            }
        }
    }

    override suspend fun getApplicationsList(): Flow<Result<ApplicationListModel>> {
        return flow {
            val remoteDataSource = dataSourceFactory.getRemoteDataSource()
            val response= remoteDataSource.getApplicationsList()
            if(response.xIsValid()){
                val result = response.body()!!.toBridgeModel()
                emit(Result.Success(result))
            }else{
                emit(Result.Error(Result.ErrorType.HttpError(Throwable(response.errorBody()?.string()))))
            }
        }
    }

}
