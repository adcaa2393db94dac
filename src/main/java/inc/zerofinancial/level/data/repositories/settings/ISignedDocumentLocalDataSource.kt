/*
 * Declares the one local read for signed documents, which returns every stored RoomSignedDocument
 * in a single suspend call.
 */
package inc.zerofinancial.level.data.repositories.settings

import inc.zerofinancial.level.data.local.entities.RoomSignedDocument

interface ISignedDocumentLocalDataSource {
    suspend fun getAllSignedDocuments(): List<RoomSignedDocument>
}
