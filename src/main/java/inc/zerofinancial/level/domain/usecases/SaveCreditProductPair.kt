/*
 * Forwards a zipped pair of credit-product and rewards results to the impl's
 * saveCreditProductResult and re-emits each Result<Int> it produces into the calling collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Result<Int>>.saveCreditProductPair(
    pair: Pair<Result<CreditProductGraphQL>, Result<RewardsResponse>>,
    impl: ProductUseCasesImpl,
) {
    // emitAll suspends until that flow completes, so the caller resumes only after saving ends.
    return emitAll(impl.saveCreditProductResult(pair.first, pair.second))
}
