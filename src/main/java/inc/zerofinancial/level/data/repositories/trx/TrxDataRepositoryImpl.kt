/*
 * Serves credit-card transactions to the domain layer through the local and remote sources held by
 * the injected factory. Local reads map Room entities to bridge models, writes build entities with
 * Moshi, and the sync call turns a Retrofit response into a Result. Each suspend method returns a
 * cold flow, so no source is touched until the caller collects it. Exceptions thrown by a source
 * reach the collector rather than becoming Result.Error.
 */
package inc.zerofinancial.level.data.repositories.trx

import androidx.lifecycle.LiveData
import com.squareup.moshi.Moshi
import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx
import inc.zerofinancial.level.data.remote.responses.CreditCardTrx
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrxDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: ITrxDataSourceFactory,
    private val moshi: Moshi,
    private val prefsManager: ZeroPrefsManager
) : ITrxDataRepository {


    override fun getNumberOfCreditCardTrx(productUuid: String): LiveData<Int> {
        // A configured mock account uuid takes precedence over the given product uuid
        return dataSourceFactory.localDataSource.getNumOfCreditCardTrx(prefsManager.mockAccountUuid?:productUuid)
    }

    override suspend fun updateLocalCreditCardTrx(trx: List<CreditCardTrx>): Flow<Result<Int>> {
        // Converts each remote transaction into a Room entity with Moshi and writes the whole
        // batch. The Success payload is the constant 1, not the written count. A write result of
        // zero or less emits DBError.
        return flow {
            val data = trx.map {
                RoomCreditCardTrx(it,moshi)
            }
            val items = dataSourceFactory.localDataSource.updateAllCreditCardTrx(data)
            if(items > 0) {
                emit(Result.Success(1))
            }else{
                emit(Result.Error(Result.ErrorType.DBError()))
            }
        }
    }

    override suspend fun getLocalCreditCardTrx(
        productUuid: String,
        trxUuid:String
    ): Flow<Result<CreditCardTrxModel?>> {
        return flow {
            val trx = dataSourceFactory.localDataSource.getCreditCardTrx(productUuid, trxUuid)
            emit(Result.Success(trx.toBridgeModel()))
        }
    }

    override suspend fun getAllLocalCreditCardTrx(
        productUuid: String,
        offset: Int,
        limit: Int
    ): Flow<Result<List<CreditCardTrxModel>>> {
        return flow {
            val localData = dataSourceFactory.localDataSource.getAllCreditCardTrx(
                productUuid,
                offset,
                limit
            )
            emit(Result.Success(localData.mapToBridgeModel()))
        }
    }

    override suspend fun deleteAllCreditCardTrxes(): Flow<Result<Int>> {
        return flow {
            // Emits the Int returned by the local wipe as-is, with no error branch.
            emit(Result.Success(dataSourceFactory.localDataSource.deleteAllCreditCardTrx()))
        }
    }

    override suspend fun syncCreditCardTrx(
        productUuid: String,
        offset: Int,
        batchSize: Int,
        updateSince: String?
    ): Flow<Result<CreditCardTrxResponse>> {
        return flow {
            // productUuid is sent as the account uuid, and offset and batchSize become the page
            // offset and limit. A null updateSince is forwarded unchanged.
            val call = dataSourceFactory.remoteDataSource.getBatchCreditCardTrx(productUuid,offset,batchSize,updateSince)
            if(call.xIsValid()){
                emit(Result.Success(call.body()!!))
            }else{
                // The error carries a Throwable whose message is the error body text, or null when
                // the response has no error body.
                emit(Result.Error(Result.ErrorType.HttpError(Throwable(call.errorBody()?.string()))))
            }
        }
    }
}
