/*
 * Re-emits to the collector every value of the flow that processAuthTokenRes builds from the email
 * and an auth token result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun UserIdentityUseCasesImpl.loginFinalFlatMapLatest1(
    collector: FlowCollector<Any?>,
    result: Result<*>,
    email: String?
) {
    collector.emitAll(processAuthTokenRes(email, result))
}
