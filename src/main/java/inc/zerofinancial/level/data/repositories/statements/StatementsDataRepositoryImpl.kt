package inc.zerofinancial.level.data.repositories.statements

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.local.entities.RoomStatement
import inc.zerofinancial.level.domain.bridgemodels.ResponseModel
import inc.zerofinancial.level.domain.bridgemodels.ResultType
import inc.zerofinancial.level.domain.bridgemodels.StatementModel
import inc.zerofinancial.level.domain.repositories.IStatementsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * <h1><b>StatementsDataRepositoryImpl</b></h1>
 *
 * Implementation of IStatementsRepository.
 */
class StatementsDataRepositoryImpl @Inject constructor(

    private val dataSourceFactory: IStatementDataSourceFactory,

): IStatementsRepository
{
    /**
     * Loads all statements from the local cache.
     *
     * @return [Flow] of [List] of [StatementModel].
     * */
    override suspend fun getAllStatements(): Flow<List<StatementModel>> = flow {

        dataSourceFactory.localDataSource.apply {
            // An empty table emits an empty list.
            val list = getAllStatements().map { it.toBridgeModel() }
            emit(list)
        }
    }

    /**
     * For the DDA statements sync.
     * */
    override suspend fun syncDDAStatements(): Flow<ResponseModel> = flow {

        // Only one page is fetched, offset 0 and limit 40, so at most 40 statements are cached.
        val response = dataSourceFactory.remoteDataSource.getDDAListResponse(0, 40)

        // A valid response with a null statement list still counts as a failure.
        if(response.xIsValid() && response.body()?.statements != null)
        {
            val list = response.body()!!.statements.map { RoomStatement(it) }
            // The cache is cleared only once the new list is in hand, so a failed sync keeps it.
            dataSourceFactory.localDataSource.deleteAllStatements()
            dataSourceFactory.localDataSource.insertAllStatements(list)
            emit(ResponseModel(ResultType.Success))
        }
        else
            emit(ResponseModel(ResultType.Failure("StatementsRepo: Failed to DDA statements. Error: {${response.errorBody()}}")))
    }

    /**
     * For the Credit statements sync.
     * */
    override suspend fun syncCreditStatements(): Flow<ResponseModel> = flow {

        // This clears the same table as the DDA sync, so each sync drops rows the other stored.
        val response = dataSourceFactory.remoteDataSource.getCreditListResponse(0, 40)

        if(response.xIsValid() && response.body()?.statements != null)
        {
            val list = response.body()!!.statements.map { RoomStatement(it) }
            dataSourceFactory.localDataSource.deleteAllStatements()
            dataSourceFactory.localDataSource.insertAllStatements(list)
            emit(ResponseModel(ResultType.Success))
        }
        else
            emit(ResponseModel(ResultType.Failure("StatementsRepo: Failed to Credit statements. Error: {${response.errorBody()}}")))
    }
}
