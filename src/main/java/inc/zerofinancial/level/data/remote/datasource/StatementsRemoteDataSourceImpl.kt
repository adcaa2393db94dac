/*
 * Forwards paged statement list requests for credit and DDA accounts to the statements API
 * service.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IStatementsAPIService
import inc.zerofinancial.level.data.remote.responses.StatementResponseEntity
import inc.zerofinancial.level.data.repositories.statements.IStatementRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class StatementsRemoteDataSourceImpl @Inject constructor(
    private val apiService: IStatementsAPIService
): IStatementRemoteDataSource {
    /**
     * offset and limit reach the service unchanged, with no range check here; the DDA method below
     * takes the same paging pair.
     */
    override suspend fun getCreditListResponse(
        offset: Int,
        limit: Int
    ): Response<StatementResponseEntity> {
        return apiService.getCreditListResponse(offset, limit)
    }


    override suspend fun getDDAListResponse(
        offset: Int,
        limit: Int
    ): Response<StatementResponseEntity> {
        return apiService.getDDAListResponse(offset, limit)
    }
}
