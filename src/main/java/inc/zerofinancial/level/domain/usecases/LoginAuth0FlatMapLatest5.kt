/*
 * Logs a breadcrumb, then forwards each value of insertOrUpdateUser for the incoming LoginRes to
 * the collector.
 */
package inc.zerofinancial.level.domain.usecases

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Auth0 login step: stores the logged-in user. */
class LoginAuth0FlatMapLatest5(
    private val impl: UserIdentityUseCasesImpl
) {
    suspend operator fun invoke(it: Any?, collector: FlowCollector<Any?>) {
    impl.authBreadcrumb("login: persist user")
    // Any upstream value of another type throws ClassCastException here.
    val flow = impl.insertOrUpdateUser(it as inc.zerofinancial.level.domain.usecases.UserIdentityUseCasesImpl.LoginRes)
    return collector.emitAll(flow)
  }
}
