package inc.zerofinancial.level.domain.usecases

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun UserIdentityUseCasesImpl.loginFinalFlatMapLatest3(
    collector: FlowCollector<Any?>,
    pair: Pair<*, *>
) {
    // The pair's element types are star-projected, so nothing is checked here.
    collector.emitAll(processUserIdentityResGraphQL(pair))
}
