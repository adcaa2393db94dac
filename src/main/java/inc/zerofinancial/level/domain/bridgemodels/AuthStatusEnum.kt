/*
 * Enumerates authentication outcomes as a sealed hierarchy, so a when over them can be exhaustive.
 */
package inc.zerofinancial.level.domain.bridgemodels

sealed class AuthStatusEnum {
    /**
     * isMock defaults to false, and authTokenModel returns the same authToken under a second name.
     */
    data class UserFound(val authToken: AuthTokenModel, val isMock: Boolean = false) : AuthStatusEnum() {
        val authTokenModel: AuthTokenModel
            get() = authToken
    }

    object MockLogin : AuthStatusEnum()

    object LegacyMigrateUser : AuthStatusEnum()

    object ResetPassword : AuthStatusEnum()

    object UserNotExist : AuthStatusEnum()

    object UserMaxAttemptsReached : AuthStatusEnum()

    object UserWaitForDecision : AuthStatusEnum()

    /**
     * error is nullable, so this outcome may carry no details.
     */
    data class UserError(val error: MobileErrorModel?) : AuthStatusEnum()

    object ExchangeTokenError : AuthStatusEnum()

    object UserWrongCreds : AuthStatusEnum()

    object BrowserNotFound : AuthStatusEnum()
}
