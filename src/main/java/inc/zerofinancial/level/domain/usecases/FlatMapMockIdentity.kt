/*
 * Re-emits each status and identity-result pair from fetchUserIdentityGraphQL into the collector
 * in order; a null ase is handed on unchanged and the call returns when that flow completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun UserIdentityUseCasesImpl.flatMapMockIdentity(
    collector: FlowCollector<Pair<AuthStatusEnum, Result<UserResponseModel?>>?>,
    ase: AuthStatusEnum?
) {
    collector.emitAll(fetchUserIdentityGraphQL(ase))
}
