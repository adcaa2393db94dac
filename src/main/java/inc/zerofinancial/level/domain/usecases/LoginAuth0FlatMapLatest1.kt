/*
 * Logs a breadcrumb, passes the incoming value and the stored email to processAuth0TokenRes, and
 * re-emits every value of that flow downstream.
 */
package inc.zerofinancial.level.domain.usecases

import com.auth0.android.result.Credentials
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Auth0 login step: processes the token result for the given email. */
class LoginAuth0FlatMapLatest1(
    private val impl: UserIdentityUseCasesImpl,
    private val email: String
)  {
    suspend operator fun invoke(it: Any?, collector: FlowCollector<Any?>) {
        impl.authBreadcrumb("login: process token")
        // The cast checks only Result.Success, since its type argument is erased; any other
        // upstream value throws ClassCastException.
        val flow = impl.processAuth0TokenRes(email, it as Result.Success<Credentials>)
        return collector.emitAll(flow)
    }
}
