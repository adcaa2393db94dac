/*
 * Unpacks a customer and rewards result pair and forwards every value that saveCustomerResult
 * emits for them; the input matches the pairs syncCustomerFlatMapLatestRewards emits.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun CustomerGraphQLUseCasesImpl.syncCustomerFlatMapLatestSave(
    pair: Pair<Result<CustomerGraphQL>, Result<RewardsResponse>>
) = flow {
    val (customerResult, rewardsResult) = pair
    emitAll(
        saveCustomerResult(customerResult, rewardsResult)
    )
}
