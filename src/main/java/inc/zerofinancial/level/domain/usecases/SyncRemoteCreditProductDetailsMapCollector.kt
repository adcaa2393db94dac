/*
 * Adapts a downstream collector of pairs into a collector of rewards results, which
 * SyncRemoteCreditProductDetailsMap hands to its source.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

// Pairs each rewards result with the already fetched product result.
public class SyncRemoteCreditProductDetailsMapCollector<T: Result<RewardsResponse>>(
    private val collector: FlowCollector<Pair<Result<CreditProductGraphQL>, Result<RewardsResponse>>>,
    private val productRes: Result<CreditProductGraphQL>
): FlowCollector<T>{
    override suspend fun emit(value: T) {
        // The same product instance goes first in every pair, and the source waits while the
        // downstream emit suspends.
        collector.emit(Pair(productRes, value))
    }
}
