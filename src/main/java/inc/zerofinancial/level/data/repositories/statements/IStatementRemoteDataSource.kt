package inc.zerofinancial.level.data.repositories.statements

import inc.zerofinancial.level.data.remote.responses.StatementResponseEntity
import retrofit2.Response

/**
 * <h1><b>IStatementRemoteDataSource</b></h1>
 *
 * Interface for getting statement responses from the API.
 */
interface IStatementRemoteDataSource
{
    // get List of Statement objects from the remote API for the DDA endpoint
    suspend fun getDDAListResponse(offset: Int, limit: Int): Response<StatementResponseEntity>

    // get List of Statement objects from the remote API for the Credit endpoint
    suspend fun getCreditListResponse(offset: Int, limit: Int): Response<StatementResponseEntity>
}
