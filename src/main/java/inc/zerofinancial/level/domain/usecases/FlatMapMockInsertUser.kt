/*
 * Hands the LoginRes to insertOrUpdateUser and forwards each pair that flow emits into the
 * collector, returning only after the inner flow completes; its exceptions reach the caller.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.UserIdentityUseCasesImpl.LoginRes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun UserIdentityUseCasesImpl.flatMapMockInsertUser(
    collector: FlowCollector<Pair<LoginRes, Result<UserModel>>?>,
    res: LoginRes
) {
    collector.emitAll(insertOrUpdateUser(res))
}
