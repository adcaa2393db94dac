/*
 * Relays every value of the flow that updateUserSessionGraphQL builds from a login result into the
 * collector, returning only once that flow completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun UserIdentityUseCasesImpl.flatMapGraphQLLogin(
    collector: FlowCollector<Result<AuthStatusGraphQLEnum.UserFound>?>,
    result: Result<*>
) {
    // Null data passes through as null; non-null data of another type throws ClassCastException
    // here.
    val authStatus = result.data as AuthStatusGraphQLEnum?
    collector.emitAll(updateUserSessionGraphQL(authStatus))
}
