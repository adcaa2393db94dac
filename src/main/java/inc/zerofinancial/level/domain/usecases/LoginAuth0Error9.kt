/*
 * Reports a failed Auth0 login to Sentry, tagged with the flow and tied to the user. It then emits
 * an unknown error followed by Loading(false), so collectors see the failure and stop waiting.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun loginAuth0Error9(
    collector: FlowCollector<Result<AuthStatusEnum>>,
    e: Throwable,
    email: String?,
    userUuid: String?
) {
    Sentry.captureException(e) { scope ->
        scope.setTag("flow", "auth0_login")
        // The tag value is the string "true" or "false", and a null or blank email counts as
        // absent.
        scope.setTag("has_id_token_email", (!email.isNullOrBlank()).toString())
        scope.user = User().apply {
            id = userUuid
            this.email = email
            // "{{auto}}" asks Sentry to fill in the IP address itself.
            ipAddress = "{{auto}}"
        }
    }
    collector.xEmitSequentially(
        Result.Error(Result.ErrorType.Unknown()),
        Result.Loading(false)
    )
}
