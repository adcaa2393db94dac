/*
 * Exchanges Auth0 credentials for a long-lived basic JWT, stores the token and its expiry in
 * preferences, and reports the outcome as an AuthStatusEnum to the flow collector in the calling
 * context. Each result the remote exchange flow delivers leads to exactly one emitted status, so
 * the caller must collect inside a FlowCollector<AuthStatusEnum> scope.
 */
package inc.zerofinancial.level.domain.usecases

import com.auth0.android.result.Credentials
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthTokenModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.Auth0Entity
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

context(flowCollector: FlowCollector<AuthStatusEnum>)
internal suspend fun fetchAuthTokenExchangeToken(
    useCases: UserIdentityUseCasesImpl,
    credentials: Credentials,
) {
    // The exchange request carries both the access token and the ID token from the Auth0
    // credentials.
    val auth0Entity = Auth0Entity(credentials.accessToken, credentials.idToken)
    useCases.authRemoteData.getAuth0ExchangeToken(auth0Entity).collect { auth0ApiResponse ->
        if (auth0ApiResponse is Result.Success) {
            val basicJwtToken = auth0ApiResponse.data?.basicToken
            // Report a successful exchange that returned no token; it is still persisted.
            if (basicJwtToken.isNullOrBlank()) {
                Sentry.captureMessage(
                    "Auth0 token_exchange returned empty basicToken",
                    SentryLevel.ERROR,
                )
            }
            useCases.prefsManager.setBasicJwtToken(basicJwtToken)
            // Set token expiry to 90 days from now (long-lived token)
            val expiresAt = System.currentTimeMillis() + (90L * 24 * 60 * 60 * 1000)
            // For example, 90 days adds 7,776,000,000 ms to the current epoch time.
            useCases.prefsManager.setBasicJwtTokenExpiresAt(expiresAt)
            // UserFound may carry a null or blank token, because the empty-token case above is
            // only reported and not stopped.
            flowCollector.emit(AuthStatusEnum.UserFound(AuthTokenModel(basicJwtToken, null)))
        } else {
            // Non-success: report the error type name and its code, if any.
            val baseMessage = "Auth0 token_exchange failed"
            val error = auth0ApiResponse.error
            // With a null error the message reads "Auth0 token_exchange failed: no-success".
            // Otherwise it uses the error's class name.
            val errorType = error?.let { it::class.simpleName } ?: "no-success"
            val errorCode = error?.message
            // An error message of "401" gives the suffix " (code=401)". A null message adds
            // nothing.
            val suffix = errorCode?.let { " (code=$it)" } ?: ""
            Sentry.captureMessage("$baseMessage: $errorType$suffix", SentryLevel.ERROR)
            flowCollector.emit(AuthStatusEnum.ExchangeTokenError)
        }
    }
}
