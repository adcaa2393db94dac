/*
 * Forwards each status emitted by processAuthTokenRes, given the email and an untyped result, into
 * the collector in order, and suspends until that flow finishes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun UserIdentityUseCasesImpl.flatMapMockAuthToken(
    collector: FlowCollector<AuthStatusEnum?>,
    result: Result<*>,
    email: String
) {
    collector.emitAll(processAuthTokenRes(email, result))
}
