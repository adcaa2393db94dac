/*
 * Converts remote application records into Room entities tagged with the owner UUID and writes
 * them through the factory's local data source. The outcome is emitted once as a Result when the
 * flow is collected.
 */
package inc.zerofinancial.level.data.repositories.applicationgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerApplicationGraphQL
import inc.zerofinancial.level.domain.repositoriesgraphql.IApplicationDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApplicationDataGraphQLRepositoryImpl @Inject constructor(
    private val dataSourceFactory: IApplicationGraphQLDataSourceFactory
) : IApplicationDataGraphQLRepository {

    override suspend fun updateLocalApplications(
        data: List<CustomerApplicationGraphQL>,
        ownerUuid: String
    ): Flow<Result<Int>> = flow {
        val roomApplications = data.map { RoomApplicationGraphQL(it, ownerUuid) }
        // Any positive count from the store becomes Success(1), so the payload never reports how
        // many rows changed. A count of zero or less becomes a DBError.
        emit(if (dataSourceFactory.localDataSource.updateApplications(roomApplications) > 0) {
            Result.Success(1)
        } else {
            Result.Error(Result.ErrorType.DBError())
        })
    }
}
