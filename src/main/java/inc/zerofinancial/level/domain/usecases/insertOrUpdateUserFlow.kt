/*
 * Defines a private extension that returns a flow. For any status other than UserFound it skips
 * persistence; otherwise it persists the login's user and identity through userRepo and relays
 * each repository result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private inline fun UserIdentityUseCasesImpl.insertOrUpdateUserFlow(
    res: UserIdentityUseCasesImpl.LoginRes
): Flow<Pair<UserIdentityUseCasesImpl.LoginRes?, Result<UserModel>?>> {
    return flow {
        if (res.authStatus !is AuthStatusEnum.UserFound) {
            // Logins that are not found pass through unchanged, with a null result.
            emit(Pair(res, null))
        } else {
            val user = res.user
            val identity = res.identity
            userRepo.insertOrUpdateUser(user, identity).collect(insertOrUpdateUserResultCollector(this, res))

        }
    }
}
