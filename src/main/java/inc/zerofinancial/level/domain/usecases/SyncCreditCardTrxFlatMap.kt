/*
 * Hands a product's credit card transaction result to TrxUseCasesImpl.processCreditCardTrxResponse
 * and re-emits every value of the returned flow, suspending until that flow completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Result<Int>>.syncCreditCardTrxFlatMap(
    impl: TrxUseCasesImpl,
    productUuid: String,
    result: Result<CreditCardTrxResponse>,
) {
    emitAll(impl.processCreditCardTrxResponse(productUuid, result))
}
