/*
 * Re-emits to the collector all values of the GraphQL user-identity fetch flow started for the
 * given auth status.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun UserIdentityUseCasesImpl.loginFinalFlatMapLatest2(
    collector: FlowCollector<Any?>,
    ase: AuthStatusEnum
) {
    collector.emitAll(fetchUserIdentityGraphQL(ase))
}
