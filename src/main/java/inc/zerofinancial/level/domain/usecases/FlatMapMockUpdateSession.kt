/*
 * Relays every session result that updateUserSession emits for the login pair and pw into the
 * collector in emission order; pw may be null and is handed over unchanged.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.UserIdentityUseCasesImpl.LoginRes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun UserIdentityUseCasesImpl.flatMapMockUpdateSession(
    collector: FlowCollector<Result<AuthStatusEnum>?>,
    pair: Pair<LoginRes, Result<UserModel>>,
    pw: String?
) {
    collector.emitAll(updateUserSession(pair, pw))
}
