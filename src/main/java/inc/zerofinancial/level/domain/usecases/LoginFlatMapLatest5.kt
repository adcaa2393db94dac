/*
 * Passes the incoming pair of login result and user result, plus the stored password, to
 * updateUserSession and re-emits its values; no breadcrumb is logged in this step.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Login step: turns the received pair into an updated user session. */
class LoginFlatMapLatest5(
    private val impl: UserIdentityUseCasesImpl,
    private val password: String
) {
    suspend operator fun invoke(it: Any?, collector: FlowCollector<Any?>) {
        // The cast checks only Pair, since its element types are erased.
        val flow = impl.updateUserSession(it as Pair<UserIdentityUseCasesImpl.LoginRes, Result<UserModel>>, password)
        return collector.emitAll(flow)
    }
}
