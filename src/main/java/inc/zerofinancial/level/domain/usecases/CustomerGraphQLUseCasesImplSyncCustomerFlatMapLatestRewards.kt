/*
 * Pairs a customer result with a rewards result. Rewards are fetched only when the customer has a
 * credit card with rewards enabled; otherwise an empty RewardsResponse success is paired. The
 * pairs have the shape syncCustomerFlatMapLatestSave takes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import java.util.UUID
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun CustomerGraphQLUseCasesImpl.syncCustomerFlatMapLatestRewards(
    result: Result<CustomerGraphQL>
) = flow {
    val customer = result.data
    // A null anywhere on this path, including a result with no data, leaves creditCard null. find
    // takes the first card whose enabled is exactly true.
    val creditCard = customer?.data?.myData?.products?.edges
        ?.mapNotNull { it.node }
        ?.filterIsInstance<CustomerProductCreditCardGraphQL>()
        ?.find { it.rewards?.enabled == true }

    // Rewards are only fetched when at least one credit card has them enabled
    val flow = if (creditCard != null) {
        // Each fetch gets a fresh random UUID string, and syncCustomerMap pairs every rewards
        // result with this customer result.
        rewardsUseCases.getRewards(UUID.randomUUID().toString())
            .syncCustomerMap(result)
    } else {
        flow {
            emit(result to Result.Success(RewardsResponse()))
        }
    }

    emitAll(flow)
}
