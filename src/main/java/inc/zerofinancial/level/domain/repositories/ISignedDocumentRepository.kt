/*
 * Supplies all signed documents as a Flow of lists, with no Result wrapping.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.domain.bridgemodels.SignedDocumentModel
import kotlinx.coroutines.flow.Flow

interface ISignedDocumentRepository {
    suspend fun getAllDocuments(): Flow<List<SignedDocumentModel>>
}
