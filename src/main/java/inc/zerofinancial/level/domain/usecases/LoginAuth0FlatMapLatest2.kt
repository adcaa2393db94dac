/*
 * Logs a breadcrumb, then emits every value of the token-exchange flow built from the credentials
 * fixed at construction.
 */
package inc.zerofinancial.level.domain.usecases

import com.auth0.android.result.Credentials
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Auth0 login step: exchanges the credentials for an auth token. */
class LoginAuth0FlatMapLatest2(
    private val impl: UserIdentityUseCasesImpl,
    private val credentials: Credentials
)  {
    /**
     * The upstream value is ignored, so only its arrival starts the exchange.
     */
    suspend operator fun invoke(it: Any?, collector: FlowCollector<Any?>) {
    impl.authBreadcrumb("login: token exchange")
    var flow = impl.fetchAuthTokenExchangeToken(credentials)
    return collector.emitAll(flow)
  }
}
