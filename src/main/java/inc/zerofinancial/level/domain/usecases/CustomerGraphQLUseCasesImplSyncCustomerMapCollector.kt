/*
 * Tags each rewards result emitted upstream with the same customer result, giving pairs; the
 * mapping is lazy and runs once per upstream value.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Result<RewardsResponse>>.syncCustomerMap(
    customerRes: Result<CustomerGraphQL>
) = map { value ->
    customerRes to value
}
