/*
 * Adapts an untyped FlowCollector to a typed downstream one. Every received value goes on prefixed
 * with the customer result fixed at construction.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs each rewards result from upstream with the same customer result.
 */
internal class SyncCustomerCollector(
    private val collector: FlowCollector<Pair<Result<CustomerGraphQL>, Result<RewardsResponse>>>,
    private val customerRes: Result<CustomerGraphQL>,
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        // Erasure lets the cast check only for Result; a non-Result value throws
        // ClassCastException here.
        collector.emit(Pair(customerRes, value as Result<RewardsResponse>))
    }
}
