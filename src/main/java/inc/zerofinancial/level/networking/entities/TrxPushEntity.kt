/*
 * All four fields are nullable, so absent keys parse as null; txUUID is read from
 * transaction_uuid, and authorization_amount is an Int.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class TrxPushEntity(
    @Json(name = "additional_info") val additionalInfo: String?,
    @Json(name = "transaction_uuid") val txUUID: String?,
    @Json(name = "authorization_amount") val authorizationAmount: Int?,
    @Json(name = "attachment_url") val attachmentUrl: String?
)
