/*
 * Wraps processUserIdentityRes in a new flow: when collected, it hands over the status and
 * identity pair and re-emits every value from the resulting flow unchanged.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal inline fun UserIdentityUseCasesImpl.loginProcessUserIdentityRes(pair: Pair<AuthStatusEnum, UserIdentityUseCasesImpl.IdentityCompositeRes>) = flow {
    emitAll(processUserIdentityRes(pair))
}
