/*
 * Serves signed documents to the domain layer by reading them from the local source and converting
 * each row to its bridge model.
 */
package inc.zerofinancial.level.data.repositories.settings

import inc.zerofinancial.level.domain.bridgemodels.SignedDocumentModel
import inc.zerofinancial.level.domain.repositories.ISignedDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignedDocumentDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: ISignedDocumentDataSourceFactory
) : ISignedDocumentRepository {
    /**
     * The flow is cold, so the local read runs only when the flow is collected and runs again on
     * each collection. It emits exactly one list, which is empty when no documents are stored.
     */
    override suspend fun getAllDocuments(): Flow<List<SignedDocumentModel>> =
        flow{
            emit(dataSourceFactory.localDataSource.getAllSignedDocuments().map { it.toBridgeModel() })
        }
}
