/*
 * Bundles two customer results into one pair in the order given, with no checks or merging, so
 * callers decide which result comes first.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result

internal class SyncPersonalInfoCombiner {
    suspend fun combine(
        result: Result<CustomerGraphQL>,
        result1: Result<CustomerGraphQL>,
    ): Pair<Result<CustomerGraphQL>, Result<CustomerGraphQL>> {
        return result to result1
    }
}
