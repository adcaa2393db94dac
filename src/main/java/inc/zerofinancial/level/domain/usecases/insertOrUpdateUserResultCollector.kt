/*
 * Adapts a repository result stream by re-emitting each UserModel result downstream, paired with
 * the same LoginRes, so the login context travels with every result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal fun insertOrUpdateUserResultCollector(
    downstream: FlowCollector<Pair<UserIdentityUseCasesImpl.LoginRes?, Result<UserModel>?>>,
    res: UserIdentityUseCasesImpl.LoginRes
) = FlowCollector<Result<UserModel>> { result ->
    downstream.emit(Pair(res, result))
}
