/*
 * Re-emits to the collector each value of the flow that insertOrUpdateUser returns for the login
 * result.
 */
package inc.zerofinancial.level.domain.usecases

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun UserIdentityUseCasesImpl.loginFinalFlatMapLatest4(
    collector: FlowCollector<Any?>,
    res: UserIdentityUseCasesImpl.LoginRes
) {
    collector.emitAll(insertOrUpdateUser(res))
}
