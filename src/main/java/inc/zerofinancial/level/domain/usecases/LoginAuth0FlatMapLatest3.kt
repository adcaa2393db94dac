/*
 * Logs a breadcrumb, then fetches the user identity for the incoming auth status with the stored
 * credentials and re-emits each resulting value.
 */
package inc.zerofinancial.level.domain.usecases

import com.auth0.android.result.Credentials
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Auth0 login step: fetches the user identity for the auth status. */
class LoginAuth0FlatMapLatest3(
    private val impl: UserIdentityUseCasesImpl,
    private val credentials: Credentials
) {
    suspend operator fun invoke(it: Any?, collector: FlowCollector<Any?>) {
    impl.authBreadcrumb("login: build identity")
    // Throws ClassCastException if the upstream value is not an AuthStatusEnum.
    var flow = impl.fetchUserIdentityGraphQLAuth0(it as AuthStatusEnum, credentials)
    return collector.emitAll(flow)
  }
}
