/*
 * Holds one user's profile fields as a mutable data class with empty or null defaults. Its
 * secondary constructors build it from remote user and identity responses, and toBridgeModel
 * copies the fields into a UserModel. In each constructor the identity's current address fills the
 * address fields. The identity's first and last names are used only when the user payload leaves
 * those names empty. The derived fullName and fullAddress strings are computed on every read and
 * are not passed to the bridge model.
 */
package inc.zerofinancial.level.data.local.entities

import inc.zerofinancial.level.core.extensions.xCapitalizeWords
import inc.zerofinancial.level.data.remote.responses.Identity
import inc.zerofinancial.level.data.remote.responses.User
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.networking.entities.IdentityResponseEntity
import inc.zerofinancial.level.networking.entities.UserResponseEntity
import java.util.Locale

data class RoomUser(
    var uuid: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var dateCreated: String? = null,
    var email: String = "",
    var isEmailVerified: Boolean = false,
    var phone: String = "",
    var isPhoneVerified: Boolean = false,
    var canApply: Boolean? = false,
    var streetAddress1: String? = null,
    var streetAddress2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var zendeskToken: String? = null
) : IBridgeModelMapper<UserModel> {

    /**
     * Each step may overwrite the previous one. The top-level uuid and email come first. When
     * userDetail is present, its values replace them, and a null field in it becomes an empty
     * string.
     */
    constructor(user: User?, identity: Identity?): this() {
        uuid = user?.uuid ?: ""
        email = user?.email ?: ""
        user?.userDetail?.let {
            uuid = it.uuid ?: ""
            email = it.email ?: ""
            isEmailVerified = it.isEmailVerified ?: false
            phone = it.phoneNumber ?: ""
            isPhoneVerified = it.isPhoneNumberVerified ?: false
            canApply = it.canApply
            zendeskToken = it.zendeskToken
            dateCreated = it.dateCreated
            firstName = it.firstName ?: ""
            lastName = it.lastName ?: ""
        }
        // Address fields stay null when there is no identity or current address.
        identity?.currentAddress?.let {
            streetAddress1 = it.streetAddressLine1
            streetAddress2 = it.streetAddressLine2
            city = it.city
            state = it.state
            zip = it.postalCode
        }
        // The fallback also covers a missing userDetail. For example, a null userDetail plus
        // identity names "Ann" and "Lee" gives firstName "Ann" and lastName "Lee".
        if (firstName.isEmpty()) {
            firstName = identity?.nameFirst ?: ""
        }
        if (lastName.isEmpty()) {
            lastName = identity?.nameLast ?: ""
        }

    }

    @Deprecated("Moved soon")
    constructor(
        user: UserResponseEntity, identity: IdentityResponseEntity?
    ): this() {
        uuid = user.uuid ?: ""
        email = user.email ?: ""
        // This uses plain let, so the nested user is always applied, unlike userDetail in the
        // other constructor.
        user.user.let {
            uuid = it.uuid ?: ""
            email = it.email ?: ""
            isEmailVerified = it.isEmailVerified ?: false
            phone = it.phoneNumber ?: ""
            isPhoneVerified = it.isPhoneNumberVerified ?: false
            canApply = it.canApply
            zendeskToken = it.zendeskToken
            dateCreated = it.dateCreated
            firstName = it.firstName ?: ""
            lastName = it.lastName ?: ""
        }
        identity?.currentAddress?.let {
            streetAddress1 = it.streetAddressLine1
            streetAddress2 = it.streetAddressLine2
            city = it.city
            state = it.state
            zip = it.postalCode
        }
        if (firstName.isEmpty()) {
            firstName = identity?.nameFirst ?: ""
        }
        if (lastName.isEmpty()) {
            lastName = identity?.nameLast ?: ""
        }
    }

    @Deprecated("Moved soon")
    val fullName: String
        get() = "$firstName $lastName".trim()

    @Deprecated("Moved soon")
    val fullAddress: String
        get() = "${streetAddress1?.let {
            "${it.lowercase(Locale.ENGLISH).xCapitalizeWords()}, "
        } ?: ""}${streetAddress2?.let {
            "${it.lowercase(Locale.ENGLISH).xCapitalizeWords()}, "
        } ?: ""}${city?.let {
            "${it.lowercase(Locale.ENGLISH).xCapitalizeWords()}, "
        } ?: ""}${state ?: ""} ${zip ?: ""}".trim()

    /**
     * This is a field-for-field copy, so a field added to this class must also be added here to
     * reach UserModel.
     */
    override fun toBridgeModel(): UserModel = UserModel(
        uuid = uuid,
        firstName = firstName,
        lastName = lastName,
        dateCreated = dateCreated,
        email = email,
        isEmailVerified = isEmailVerified,
        phone = phone,
        isPhoneVerified = isPhoneVerified,
        canApply = canApply,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        city = city,
        state = state,
        zip = zip,
        zendeskToken = zendeskToken
    )
}
