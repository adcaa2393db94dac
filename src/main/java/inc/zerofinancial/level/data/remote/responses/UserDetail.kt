/*
 * Maps a JSON user-account payload through Moshi into a UserDetail, then turns it into the
 * UserModel bridge model through toBridgeModel. Only a subset of the decoded fields reach
 * UserModel. Deletion, activity, username, two-factor, sharing, communication and brand values are
 * decoded but not passed on.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.UserModel

/**
 * Every property is nullable, so a key that is absent or null in the JSON gives null here, and
 * defaults are applied only later in toBridgeModel.
 */
data class UserDetail(
    @Json(name = "can_apply") val canApply: Boolean?,
    @Json(name = "date_created") val dateCreated: String?,
    @Json(name = "deleted_at") val deletedAt: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "is_email_verified") val isEmailVerified: Boolean?,
    @Json(name = "is_phone_number_verified") val isPhoneNumberVerified: Boolean?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "zendesk_token") val zendeskToken: String?,
    @Json(name = "is_2fa_enabled") val is2faEnabled: Boolean?,
    @Json(name = "share_code") val shareCode: String?,
    @Json(name = "share_link") val shareLink: String?,
    @Json(name = "suspend_communications") val suspendCommunications: Boolean?,
    @Json(name = "brand") val brand: String?,
    @Json(name = "brand_grandfathered") val brandGrandFathered: Boolean?
) : IBridgeModelMapper<UserModel> {
    /**
     * Builds a new UserModel from the current fields on each call. Because uuid feeds two targets,
     * a caller can tell a missing uuid (userUUID null) from a present but blank one (userUUID "").
     */
    override fun toBridgeModel(): UserModel {
        // A missing uuid leaves userUUID null but uuid empty. Other strings fall back to empty and
        // verification flags to false, while dateCreated, canApply and zendeskToken stay nullable.
        return UserModel(
            userUUID = uuid,
            uuid = uuid ?: "",
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            dateCreated = dateCreated,
            email = email ?: "",
            isEmailVerified = isEmailVerified ?: false,
            phone = phoneNumber ?: "",
            isPhoneVerified = isPhoneNumberVerified ?: false,
            canApply = canApply,
            zendeskToken = zendeskToken
        )
    }
}
