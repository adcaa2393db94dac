/*
 * Turns a login response and the fetched user result into session results for a flow collector.
 * When the user result is a Success and the auth status is UserFound, it stores the session in
 * prefs, hands the push token to device registration and initializes the gateway. It then tags the
 * user in analytics and debug tooling and emits Success with that status. Any other combination
 * emits an Error carrying the status. Every path ends with Loading(false), so collectors receive
 * the outcome before the loading flag clears.
 */
package inc.zerofinancial.level.domain.usecases

import com.solraren.CSQ
import com.datadog.android.Datadog
import com.syvinor.shake.Shake

import inc.zerofinancial.level.core.helpers.ZeroBuildInfoHelper
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.bridgemodels.UserModel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<AuthStatusEnum>>.updateUserSessionFlow(
    info: Pair<UserIdentityUseCasesImpl.LoginRes, Result<UserModel>>,
    impl: UserIdentityUseCasesImpl
) {
    val status = info.first.authStatus
    (info.second as? Result.Success)?.let { result ->
        if (status is AuthStatusEnum.UserFound) {
            val tokenInfo = info.first
            val user = result.data
            // The email falls back to the temporary stored email and then to an empty string, so
            // the session update and the Braze call always get a non-null email.
            val email = user?.email ?: impl.prefsManager.getTempUserEmail() ?: ""
            impl.prefsManager.updateUserSessionInfo(
                user?.uuid,
                user?.fullName,
                email,
                tokenInfo.authToken?.accessToken,
                tokenInfo.authToken?.refreshToken
            )
            // Device registration runs only when the callback delivers a non-null token.
            impl.firebaseManager.syncInstanceToken { token ->
                token?.let { (impl.zeroPushManager::registerDevice)(it) }
            }
            impl.zeroGatewayManager.init()
            user?.uuid?.let { uuid ->
                try {
                    CSQ.identify(uuid)
                } catch (e: Throwable) {
                    //catching any error from cq sdk.
                }
            }
            // The email is read back from prefs here, so it depends on the session update above
            // having already run.
            user?.uuid?.let { Datadog.setUserInfo(it, impl.prefsManager.getCurrentUserEmail()) }
            user?.uuid?.let { impl.zeroPushManager.changeBrazeUser(it, email) }
            user?.uuid?.let { shakeUUID ->
                if (!ZeroBuildInfoHelper.isReleaseBuild()) {
                    Shake.setMetadata("UserUUID", shakeUUID)
                    Shake.setMetadata("Name", impl.prefsManager.getCurrentUserFullName())
                    Shake.setMetadata("Email", impl.prefsManager.getCurrentUserEmail())
                    Shake.setMetadata("Environment", "PROD")
                }
            }
            emit(Result.Success(status))
        } else {
            emit(Result.Error(Result.ErrorType.Unknown(), status))
        }
    } ?: emit(Result.Error(Result.ErrorType.Unknown(), status))

    emit(Result.Loading(false))
}
