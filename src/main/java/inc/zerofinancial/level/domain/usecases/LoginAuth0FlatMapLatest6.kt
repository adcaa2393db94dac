package inc.zerofinancial.level.domain.usecases

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until the session-update flow completes, forwarding every value it emits.
 */
private suspend inline fun UserIdentityUseCasesImpl.loginAuth0FlatMapLatest6(
    collector: FlowCollector<Any?>,
    pair: Pair<*, *>
) {
    authBreadcrumb("login: update session")
    collector.emitAll(updateUserSession(pair))
}
