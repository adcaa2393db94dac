/*
 * Turns the card-activation repository flow into domain results. Each emission is mapped to a
 * Result that carries a pair: the success flag and the error list, both read from the nested
 * response. A Success is produced only for an emission that is valid and no longer loading.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.ActivateCardError
import inc.zerofinancial.level.domain.repositoriesgraphql.IActivateCreditCardDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

interface IActivateCreditCardGraphQLUseCases {
    /** Activates the credit card whose last 4 digits are [cardLast4]. */
    suspend fun activateCard(
        email: String,
        cardLast4: String,
        ssnLast4: String
    ): Flow<Result<Pair<Boolean?, List<ActivateCardError?>>>>

    /** Implementation of [IActivateCreditCardGraphQLUseCases] */
    class ActivateCreditCardGraphQLUseCasesImpl @Inject constructor(
        private val activateCardRepo: IActivateCreditCardDataGraphQLRepository
    ) : IActivateCreditCardGraphQLUseCases {
        override suspend fun activateCard(
            email: String,
            cardLast4: String,
            ssnLast4: String
        ) = activateCardRepo.activateCard(email, cardLast4, ssnLast4).map {
            val activateCardSuccess = it.data?.data?.activateCard?.success
            // A missing error list becomes an empty list, so the pair's second element is never
            // null.
            val activateCardErrors: List<ActivateCardError?> =
                it.data?.data?.activateCard?.errors ?: emptyList()
            val pair = Pair(activateCardSuccess, activateCardErrors)
            // A loading emission and an invalid one both become an Unknown Error. Each still
            // carries the partial pair, so a loading state is reported rather than skipped.
            if (it.isValid() && !it.isLoading()) {
                Result.Success(pair)
            } else {
                Result.Error(Result.ErrorType.Unknown(), pair)
            }
        }
    }
}
