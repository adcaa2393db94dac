/*
 * Reduces a pair of an auth status and a combined identity response to one LoginRes. A full login
 * happens only for a found user with a successful combined response. Otherwise, the pending
 * application state picks between waiting for a decision and user not found.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.domain.bridgemodels.ApplicationListModel
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.IdentityResponseModel
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<@JvmSuppressWildcards UserIdentityUseCasesImpl.LoginRes>.processUserIdentityRes2(
        res: @JvmSuppressWildcards Pair<AuthStatusEnum, UserIdentityUseCasesImpl.IdentityCompositeRes?>,
    ) {
        // Both conditions must hold, and a null combined response fails the second one.
        if (
            res.first is AuthStatusEnum.UserFound &&
            res.second?.isSuccessful().xIsTruthy()
        ) {
            // A valid user yields a LoginRes carrying the token from UserFound plus the user and
            // identity data, either of which may be null.
            if ((res.second!!.identityRes.data as IdentityResponseModel?)?.hasValidUser.xIsTruthy()) {
                this.emit(
                    UserIdentityUseCasesImpl.LoginRes(
                        authStatus = res.first!!,
                        authToken = (res.first as AuthStatusEnum.UserFound).authTokenModel,
                        user = res.second?.userRes?.data as UserResponseModel?,
                        identity = res.second?.identityRes?.data as IdentityResponseModel?,
                    )
                )
            } else if ((res.second?.applications?.data as ApplicationListModel?)?.hasPendingApplication.xIsTruthy()) {
                this.emit(UserIdentityUseCasesImpl.LoginRes(AuthStatusEnum.UserWaitForDecision))
            } else {
                this.emit(UserIdentityUseCasesImpl.LoginRes(AuthStatusEnum.UserNotExist))
            }
        } else {
            this.emit(UserIdentityUseCasesImpl.LoginRes(AuthStatusEnum.UserNotExist))
        }
    }
