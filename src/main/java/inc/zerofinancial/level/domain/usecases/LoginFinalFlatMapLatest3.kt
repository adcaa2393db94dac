/*
 * Passes the auth status and its user result, which may be null, to processUserIdentityResGraphQL
 * and re-emits that flow's values to the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun UserIdentityUseCasesImpl.loginFinalFlatMapLatest3(
    collector: FlowCollector<Any?>,
    pair: Pair<AuthStatusEnum, Result<UserResponseModel?>?>
) {
    // This call suspends until that flow completes.
    collector.emitAll(processUserIdentityResGraphQL(pair))
}
