package inc.zerofinancial.level.data.repositories.statements

import inc.zerofinancial.level.data.local.entities.RoomStatement

/**
 * <h1><b>IStatementLocalDataSource</b></h1>
 *
 * A util interface for basic local db CRUD interactions.
 */
interface IStatementLocalDataSource
{
    // inserts statements from API call into local Db
    suspend fun insertAllStatements(statements: List<RoomStatement>)

    // removes all values from local statements table
    suspend fun deleteAllStatements()

    // gets all mirrored values from a statements table
    suspend fun getAllStatements(): List<RoomStatement>
}
