/*
 * Thin pass-through to IStatementDao for the RoomStatement entity that reads all rows, inserts a
 * list and deletes all rows.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.IStatementDao
import inc.zerofinancial.level.data.local.entities.RoomStatement
import inc.zerofinancial.level.data.repositories.statements.IStatementLocalDataSource

import javax.inject.Inject

class StatementsLocalDataSourceImpl @Inject constructor(
    private val statementDao: IStatementDao
): IStatementLocalDataSource {
    override suspend fun getAllStatements(): List<RoomStatement> {
        return statementDao.getAllStatements()
    }

    override suspend fun insertAllStatements(statements: List<RoomStatement>) {
        // Nothing is cleared first, so a caller wanting a full replacement calls
        // deleteAllStatements before this.
        statementDao.insertAll(statements)
    }

    override suspend fun deleteAllStatements() {
        statementDao.deleteAll()
    }

}
