/*
 * Moves credit-card statements between a remote source and a local store, both reached through the
 * injected data source factory. Statements fetched remotely are the type updateLocalStatements
 * accepts; it wraps each one in a RoomStatementGraphQL tagged with its product UUID. Each method
 * returns a cold flow that does its work and emits one Result only when collected.
 */
package inc.zerofinancial.level.data.repositories.statementgraphql

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.local.graphql_entities.RoomStatementGraphQL
import inc.zerofinancial.level.data.remote.responses.StatementGraphQL
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.StatementGraphQLModel
import inc.zerofinancial.level.domain.repositoriesgraphql.IStatementDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StatementDataGraphQLRepositoryImpl @Inject constructor(
    private val dataSourceFactory: IStatementGraphQLDataSourceFactory
) : IStatementDataGraphQLRepository {

    override suspend fun getRemoteCreditCardStatements(productUuid: String): Flow<Result<List<StatementGraphQL>>> = flow {
        val response = dataSourceFactory.remoteStatementDataSource.syncCreditCardStatements(productUuid)
        if (response.xIsValid()) {
            // A null body, data, product or statements list gives an empty list, so a valid empty
            // response still emits Success.
            val statements = response.body()?.data?.myData?.product?.statements ?: listOf()
            emit(Result.Success(statements))
        } else {
            // The error body's text, or null when there is none, becomes the Throwable's message.
            emit(Result.Error(Result.ErrorType.HttpError(Throwable(response.errorBody()?.string())), null))
        }
    }

    override suspend fun updateLocalStatements(productUuid: String, statements: List<StatementGraphQL>?): Flow<Result<Int>> = flow {
        // A null statements list becomes an empty list, which is still passed to the data source
        // with productUuid.
        val localStatements = statements?.map { RoomStatementGraphQL(it, productUuid) } ?: listOf()
        val count = dataSourceFactory.localStatementDataSource.updateStatements(localStatements, productUuid)
        // Success carries 1, not the row count; a count of zero is reported as a DBError.
        val result = if (count > 0) {
            Result.Success(1)
        } else {
            Result.Error(Result.ErrorType.DBError())
        }
        emit(result)
    }

    override suspend fun updateLocalStatements(productsMap: List<Pair<String, List<StatementGraphQL>>>): Flow<Result<Int>> = flow {
        val localStatements = mutableListOf<RoomStatementGraphQL>()
        productsMap.forEach { mapItem ->
            if (mapItem.second.firstOrNull() != null) {
                localStatements.addAll(mapItem.second.map { RoomStatementGraphQL(it, mapItem.first) })
            }
        }
        val count = dataSourceFactory.localStatementDataSource.updateStatements(localStatements)
        val result = if (count > 0) {
            Result.Success(1)
        } else {
            Result.Error(Result.ErrorType.DBError())
        }
        emit(result)
    }

    override suspend fun getLocalStatements(productUuid: String): Flow<Result<List<StatementGraphQLModel>>> = flow {
        // Only Success is emitted; an exception from the data source or the mapping reaches the
        // collector.
        emit(Result.Success(dataSourceFactory.localStatementDataSource.getStatements(productUuid).mapToBridgeModel()))
    }

}
