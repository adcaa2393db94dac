/*
 * Re-emits the updateUserSession flow for the login and user result pair, a call that here also
 * receives the password.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun UserIdentityUseCasesImpl.loginFinalFlatMapLatest5(
    collector: FlowCollector<Any?>,
    pair: Pair<UserIdentityUseCasesImpl.LoginRes, Result<UserModel>>,
    password: String?
) {
    // emitAll returns only after that flow has completed.
    collector.emitAll(updateUserSession(pair, password))
}
