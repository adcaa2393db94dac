/*
 * Moshi maps a JSON user object onto this data class, with each @Json name binding a snake_case
 * key to a Kotlin property. Every property is nullable, so callers must handle null for any field,
 * including flags such as isActive.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class UserEntity(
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
)
