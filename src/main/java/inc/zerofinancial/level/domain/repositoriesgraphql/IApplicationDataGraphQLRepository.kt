/*
 * Declares one suspend call that stores a list of GraphQL customer applications under an owner
 * UUID and emits an Int result through a flow.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.responses.CustomerApplicationGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IApplicationDataGraphQLRepository {
    suspend fun updateLocalApplications(data: List<CustomerApplicationGraphQL>, ownerUuid: String): Flow<Result<Int>>
}
