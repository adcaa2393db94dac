/*
 * Declares the domain call that streams the customer's signed documents as a Result-wrapped list.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.DocumentData
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IAgreementsUseCases {
    suspend fun getSignedDocuments(): Flow<Result<List<DocumentData>>>
}
