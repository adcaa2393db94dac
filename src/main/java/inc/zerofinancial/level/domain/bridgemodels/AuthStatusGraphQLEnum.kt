/*
 * Two auth outcomes: a found GraphQL token, or no such user.
 */
package inc.zerofinancial.level.domain.bridgemodels

sealed class AuthStatusGraphQLEnum {
    data class UserFound(val authToken: AuthTokenGraphQLModel) : AuthStatusGraphQLEnum()

    object UserNotExist : AuthStatusGraphQLEnum()
}
