/*
 * Defers processAuthTokenRes for the email and result until collection, then re-emits everything
 * that flow produces.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend inline fun UserIdentityUseCasesImpl.loginProcessAuthTokenRes(email: String, result: Result<*>) = flow {
    emitAll(processAuthTokenRes(email, result))
}
