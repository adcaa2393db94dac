/*
 * Adds a login breadcrumb, then re-emits to the collector every value of the session-update flow
 * built from the login and user results.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun UserIdentityUseCasesImpl.loginAuth0FlatMapLatest6(
    collector: FlowCollector<Any?>,
    pair: Pair<UserIdentityUseCasesImpl.LoginRes, Result<UserModel>>
) {
    // The breadcrumb is recorded before the session flow is collected.
    authBreadcrumb("login: update session")
    collector.emitAll(updateUserSession(pair))
}
