package inc.zerofinancial.level.domain.bridgemodels

/**
 * Sealed, so a `when` over it can be exhaustive. Only UserFound and UserError carry data, and
 * UserError's error may be null.
 */
sealed class AuthStatusEnum {
    data class UserFound(val authTokenModel: AuthTokenModel) : AuthStatusEnum()

    object UserNotExist : AuthStatusEnum()

    object UserMaxAttemptsReached : AuthStatusEnum()

    object UserWaitForDecision : AuthStatusEnum()

    data class UserError(val error: MobileErrorModel?) : AuthStatusEnum()

    object ExchangeTokenError : AuthStatusEnum()

    object UserWrongCreds : AuthStatusEnum()

    object BrowserNotFound : AuthStatusEnum()
}
