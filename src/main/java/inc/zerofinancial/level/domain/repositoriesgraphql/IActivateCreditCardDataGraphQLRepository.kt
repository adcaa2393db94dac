/*
 * Declares one suspend call that takes an email and the last four digits of both a card and an
 * SSN, and emits the card activation result through a flow.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.responses.ActivateCardResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IActivateCreditCardDataGraphQLRepository {
    suspend fun activateCard(
        email: String,
        cardLast4: String,
        ssnLast4: String
    ): Flow<Result<ActivateCardResponse>>
}
