/*
 * Read-only local source that returns every signed document row the injected ISignedDocumentDao
 * gives back, with no filtering or mapping of its own.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ISignedDocumentDao
import inc.zerofinancial.level.data.local.entities.RoomSignedDocument
import inc.zerofinancial.level.data.repositories.settings.ISignedDocumentLocalDataSource

import javax.inject.Inject

class SignedDocumentLocalDataSourceImpl @Inject constructor(
    private val signedDocumentDao: ISignedDocumentDao
): ISignedDocumentLocalDataSource {
    override suspend fun getAllSignedDocuments(): List<RoomSignedDocument> {
        return signedDocumentDao.getAllSignedDocuments()
    }
}
