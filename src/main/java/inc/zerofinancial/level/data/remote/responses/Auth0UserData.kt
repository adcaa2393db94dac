/*
 * Adapts Auth0 login credentials into the UserDetail model, filling only the fields the
 * credentials provide and leaving the rest null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.auth0.android.result.Credentials
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.data.repositories.utils.extractUuid

class Auth0UserData (private val credentials: Credentials) : IBridgeModelMapper<UserDetail> {

    /**
     * The arguments are positional, so their order must match UserDetail's constructor. The user's
     * name fills two slots, and the uuid comes from the ID token through extractUuid.
     */
    override fun toBridgeModel() = UserDetail(
        null,
        credentials.user.createdAt?.toString(),
        null,
        credentials.user.email,
        credentials.user.name,
        null,
        credentials.user.isEmailVerified,
        null,
        credentials.user.familyName,
        null,
        credentials.user.name,
        extractUuid(credentials.idToken),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )
}
