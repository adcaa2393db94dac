/*
 * Wraps fetchUserIdentity in a new flow; the call happens only on collection, and every value it
 * yields is re-emitted.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend inline fun UserIdentityUseCasesImpl.loginFetchUserIdentity(ase: AuthStatusEnum) = flow {
    emitAll(fetchUserIdentity(ase))
}
