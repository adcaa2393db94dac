/*
 * A cold flow of paired customer and rewards results that does nothing until collected, then runs
 * the upstream flow through a collector built around the stored customer result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SyncCustomerFlow(
    private val upstream: Flow<Any>,
    private val customerRes: Result<CustomerGraphQL>,
) : Flow<Pair<Result<CustomerGraphQL>, Result<RewardsResponse>>> {

    override suspend fun collect(collector: FlowCollector<Pair<Result<CustomerGraphQL>, Result<RewardsResponse>>>) {
        // Each collect call builds a fresh collector and collects upstream again.
        upstream.collect(SyncCustomerCollector(collector, customerRes))
    }
}
