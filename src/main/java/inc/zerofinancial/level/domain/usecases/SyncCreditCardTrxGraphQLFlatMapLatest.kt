/*
 * Hands the three transaction lists from a GraphQL credit card result to
 * impl.trxGraphQLRepo.updateLocalCreditTrxDeprecated, with productUuid as the owner and the given
 * statementDate, and forwards that repository flow to the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SyncCreditCardTrxGraphQLFlatMapLatest(
    private val impl: TrxUseCasesImpl,
    private val productUuid:String,
    private val statementDate:String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Int>>,result: Result<CustomerProductCreditCardGraphQL>){
        // emitAll suspends until the repository flow completes. When result.data is null, all
        // three lists reach the repository as null.
        collector.emitAll(
            impl.trxGraphQLRepo.updateLocalCreditTrxDeprecated(
                ownerId = productUuid,
                statementDate = statementDate,
                pendingTrxes = result.data?.pendingTrx,
                declinedTrxes = result.data?.declinedTrx,
                postedTrxes = result.data?.postedTrx
            )
        )
    }

}
