/*
 * Turns the repository's flow of signed document models into a flow of results. Each emitted list
 * becomes either an error or a success holding the converted document data.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.repositories.ISignedDocumentRepository
import inc.zerofinancial.level.domain.usecasemodels.DocumentData
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.mapSignedDocumentModelToDocumentData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AgreementsUseCasesImpl @Inject constructor(
    private val documentRepository: ISignedDocumentRepository
) : IAgreementsUseCases {

    override suspend fun getSignedDocuments(): Flow<Result<List<DocumentData>>> {
        return documentRepository.getAllDocuments()
            .map { list ->
                if (list.isEmpty())
                    // An empty list is reported as an Unknown error, not an empty success, so
                    // callers never get Success with zero documents.
                    Result.Error(Result.ErrorType.Unknown(), null)
                else
                    Result.Success(list.map { it.mapSignedDocumentModelToDocumentData() })
            }
    }

}
