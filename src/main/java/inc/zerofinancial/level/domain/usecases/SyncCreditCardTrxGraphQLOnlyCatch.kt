/*
 * Reports a failure while syncing credit card transactions as RoomCreditCardTrxGraphQL records.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

class SyncCreditCardTrxGraphQLOnlyCatch {
    suspend operator fun invoke(collector: FlowCollector<Result<List<RoomCreditCardTrxGraphQL>>>, e: Throwable){
        // The collector is handed an Unknown error result, then Loading(false), in that order,
        // through xEmitSequentially.
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false)
        )
    }
}
