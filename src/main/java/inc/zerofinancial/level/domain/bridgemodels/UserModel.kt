/*
 * Holds a user's profile, contact and address fields, each with a default, and builds display
 * strings from them.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class UserModel(
    val userUUID: String? = null,
    val uuid: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val dateCreated: String? = null,
    val email: String = "",
    val isEmailVerified: Boolean = false,
    val phone: String = "",
    val isPhoneVerified: Boolean = false,
    val canApply: Boolean? = false,
    val streetAddress1: String? = null,
    val streetAddress2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val zendeskToken: String? = null
) : IBridgeModel {

    /**
     * Joins with one space, so empty names leave a stray or lone space.
     */
    val fullName
        get() = "$firstName $lastName"

    /**
     * streetAddress2 is left out, and any null part appears as the text null.
     */
    val fullAddress
        get() = "$streetAddress1, $city, $state $zip"
}
