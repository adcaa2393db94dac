/*
 * Passes a pair of customer results to the implementation's personal-info save step and forwards
 * every result that step's flow emits to the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SyncPersonalInfoTransform(
    private val impl: CustomerGraphQLUseCasesImpl,
) {
    suspend fun transform(
        collector: FlowCollector<Result<Int>>,
        pair: Pair<Result<CustomerGraphQL>, Result<CustomerGraphQL>>,
    ) {
        // emitAll suspends until the returned flow completes.
        collector.emitAll(impl.savePersonalInfoResult(pair))
    }
}
