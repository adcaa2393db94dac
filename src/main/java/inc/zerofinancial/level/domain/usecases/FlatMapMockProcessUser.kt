/*
 * Feeds the status and identity-result pair to processUserIdentityResGraphQL and relays each
 * LoginRes it emits into the collector in order; the pair's nullable Result is passed on
 * unchecked.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.UserIdentityUseCasesImpl.LoginRes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun UserIdentityUseCasesImpl.flatMapMockProcessUser(
    collector: FlowCollector<LoginRes?>,
    pair: Pair<AuthStatusEnum, Result<UserResponseModel?>?>
) {
    collector.emitAll(processUserIdentityResGraphQL(pair))
}
