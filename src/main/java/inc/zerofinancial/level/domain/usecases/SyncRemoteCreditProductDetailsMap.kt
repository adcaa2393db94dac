/*
 * Builds a flow that pairs one fixed product result with every rewards result the source emits,
 * keeping the source's order and count.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SyncRemoteCreditProductDetailsMap(
    private val source: Flow<Result<RewardsResponse>>,
    private val productRes: Result<CreditProductGraphQL>
): Flow<Pair<Result<CreditProductGraphQL>, Result<RewardsResponse>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Result<CreditProductGraphQL>, Result<RewardsResponse>>>) {
        // Each collection starts a new collection of the source, and the source's exceptions and
        // completion reach the caller unchanged.
        return source.collect(SyncRemoteCreditProductDetailsMapCollector(collector, productRes))
    }
}
