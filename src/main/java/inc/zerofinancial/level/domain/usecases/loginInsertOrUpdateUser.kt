/*
 * Lazily delegates to insertOrUpdateUser, which is invoked only on collection, and passes every
 * emitted value through.
 */
package inc.zerofinancial.level.domain.usecases

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal inline fun UserIdentityUseCasesImpl.loginInsertOrUpdateUser(res: UserIdentityUseCasesImpl.LoginRes) = flow {
    emitAll(insertOrUpdateUser(res))
}
