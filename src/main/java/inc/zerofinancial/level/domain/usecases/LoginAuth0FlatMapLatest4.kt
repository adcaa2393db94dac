/*
 * Logs a breadcrumb, then hands the incoming pair of auth status and nullable user result to
 * processUserIdentityResGraphQL and forwards every value it emits.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Auth0 login step: processes the fetched user identity. */
class LoginAuth0FlatMapLatest4(
    private val impl: UserIdentityUseCasesImpl
) {
    suspend operator fun invoke(it: Any?, collector: FlowCollector<Any?>) {
    impl.authBreadcrumb("login: process identity")
    // The cast checks only Pair, because its element types are erased, so wrong element types are
    // not caught here.
    var flow = impl.processUserIdentityResGraphQL(it as Pair<AuthStatusEnum, Result<UserResponseModel>?>)
    return collector.emitAll(flow)
  }
}
