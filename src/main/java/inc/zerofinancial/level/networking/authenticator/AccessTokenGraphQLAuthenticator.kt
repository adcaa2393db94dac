/*
 * Declares a named subtype of OkHttp's Authenticator that adds no members.
 */
package inc.zerofinancial.level.networking.authenticator

import okhttp3.Authenticator

interface AccessTokenGraphQLAuthenticator : Authenticator
