/*
 * Builds RoomCreditCardTrxGraphQL records from a GraphQL credit card result without touching any
 * repository. Each transaction is tagged with the bucket it came from and wrapped with productUuid
 * and the nullable statementDate. The list is emitted only when the result is a Success.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SyncCreditCardTrxGraphQLOnlyFlatMapLatest(
    private val productUuid: String,
    private val statementDate: String?
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<RoomCreditCardTrxGraphQL>>>,
        result: Result<CustomerProductCreditCardGraphQL>
    ) {

        // Holds pending, then declined, then posted transactions in that order. For example, 2
        // pending, 0 declined and 3 posted give 5 records, with the pending ones first. Null data
        // or a null bucket adds nothing.
        val allTrxes = mutableListOf<CreditCardTrxGraphQL>()

        result.data?.pendingTrx?.forEach { it.clientDefinedStatus = "pending" }
        allTrxes.addAll(result.data?.pendingTrx?: listOf())

        result.data?.declinedTrx?.forEach { it.clientDefinedStatus = "declined" }
        allTrxes.addAll(result.data?.declinedTrx ?: listOf())

        result.data?.postedTrx?.forEach { it.clientDefinedStatus = "posted" }
        allTrxes.addAll(result.data?.postedTrx ?: listOf())


        val allTrxesFinal = allTrxes.map {
            RoomCreditCardTrxGraphQL(
                it,
                productUuid,
                statementDate
            )
        }

        collector.emitAll(
            flow {
                // The records are built before this check, so a non-Success result still tags its
                // transactions. The only thing it emits is an Unknown error.
                if (result !is Result.Success) emit(Result.Error(Result.ErrorType.Unknown()))
                else {
                    emit(Result.Success(allTrxesFinal))
                }
            }
        )
    }
}
