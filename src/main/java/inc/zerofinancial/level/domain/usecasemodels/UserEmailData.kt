/*
 * Use-case holder for a user's email, which defaults to an empty string.
 */
package inc.zerofinancial.level.domain.usecasemodels

data class UserEmailData(
    var email: String = ""
)
